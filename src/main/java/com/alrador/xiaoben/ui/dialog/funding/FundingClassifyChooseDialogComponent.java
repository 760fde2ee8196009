package com.alrador.xiaoben.ui.dialog.funding;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_FundingClassifyChooseDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundingClassifyChooseDialog.class
)
public interface FundingClassifyChooseDialogComponent {
  /**
   * Injects the injectable members of {@link FundingClassifyChooseDialog}.
   */
  void inject(FundingClassifyChooseDialog fundingClassifyChooseDialog);
}
