package com.alrador.xiaoben.ui.dialog.bill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_ReceiptPurchaseShareDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReceiptPurchaseShareDialog.class
)
public interface ReceiptPurchaseShareDialogComponent {
  /**
   * Injects the injectable members of {@link ReceiptPurchaseShareDialog}.
   */
  void inject(ReceiptPurchaseShareDialog receiptPurchaseShareDialog);
}
