package com.alrador.xiaoben.ui.activity.aichat;

import I2.a_2;

import K2.e_2;

@a_2(
    topLevelClass = RoleEvaluateActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface RoleEvaluateActivityComponent {
  /**
   * Hilt_RoleEvaluateActivity casts b() to this type, so the parameter must stay
   * RoleEvaluateActivity.
   */
  void inject(RoleEvaluateActivity activity);
}
