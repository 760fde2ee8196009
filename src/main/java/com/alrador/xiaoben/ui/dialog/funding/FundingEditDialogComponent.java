package com.alrador.xiaoben.ui.dialog.funding;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_FundingEditDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundingEditDialog.class
)
public interface FundingEditDialogComponent {
  /**
   * Injects the injectable members of {@link FundingEditDialog}.
   */
  void inject(FundingEditDialog fundingEditDialog);
}
