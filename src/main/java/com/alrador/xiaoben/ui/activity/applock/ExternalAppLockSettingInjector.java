package com.alrador.xiaoben.ui.activity.applock;

import I2.a_2;

import K2.e_2;

@a_2(topLevelClass = ExternalAppLockSettingActivity.class)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface ExternalAppLockSettingInjector {
  /**
   * Called once per activity instance by Hilt_ExternalAppLockSettingActivity.inject(), guarded by
   * its injected flag.
   */
  void inject(ExternalAppLockSettingActivity uncheckedExternal);
}
