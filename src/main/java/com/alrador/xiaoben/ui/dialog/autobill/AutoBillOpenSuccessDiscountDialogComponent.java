package com.alrador.xiaoben.ui.dialog.autobill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_AutoBillOpenSuccessDiscountDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutoBillOpenSuccessDiscountDialog.class
)
public interface AutoBillOpenSuccessDiscountDialogComponent {
  /**
   * Injects the injectable members of {@link AutoBillOpenSuccessDiscountDialog}.
   */
  void inject(AutoBillOpenSuccessDiscountDialog autoBillOpenSuccessDiscountDialog);
}
