package com.alrador.xiaoben.ui.activity.funding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point that injects the budget screens (the name base/AppComponents gives it).
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FundingActivityInjector {
  void injectFundingManage(FundingManageActivity activity);

  void injectFundingSetting(FundingSettingActivity activity);

  void injectFundingBillList(FundingBillListActivity activity);

  void injectFundingClassifyDetails(FundingClassifyDetailsActivity activity);

  void injectFundingAchievementWall(FundingAchievementWallActivity activity);

  void injectFundingMyAchievement(FundingMyAchievementActivity activity);
}
