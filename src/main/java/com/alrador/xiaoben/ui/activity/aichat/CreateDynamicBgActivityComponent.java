package com.alrador.xiaoben.ui.activity.aichat;

import I2.a_2;

import K2.e_2;

@a_2(
    topLevelClass = CreateDynamicBgActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface CreateDynamicBgActivityComponent {
  /**
   * Takes the same class named in topLevelClass, CreateDynamicBgActivity.
   */
  void inject(CreateDynamicBgActivity activity);
}
