package com.alrador.xiaoben.ui.dialog.funding;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_FundingAchievementSpecimenDialog casts generatedComponent() to this type, so generatedComponent() must return an implementation.
 */
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FundingAchievementSpecimenDialog.class
)
public interface FundingAchievementSpecimenDialogComponent {
  /**
   * Injects the injectable members of {@link FundingAchievementSpecimenDialog}.
   */
  void inject(FundingAchievementSpecimenDialog fundingAchievementSpecimenDialog);
}
