package com.alrador.xiaoben.ui.activity.aichat;

import I2.a_2;

import K2.e_2;

@a_2(
    topLevelClass = CreateRolePresetActivity.class
)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface CreateRolePresetActivityComponent {
  /**
   * Takes the same class named in topLevelClass, CreateRolePresetActivity.
   */
  void inject(CreateRolePresetActivity activity);
}
