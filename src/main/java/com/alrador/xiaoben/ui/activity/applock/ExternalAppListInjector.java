package com.alrador.xiaoben.ui.activity.applock;

import I2.a_2;

import K2.e_2;

@a_2(topLevelClass = ExternalAppListActivity.class)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface ExternalAppListInjector {
  /**
   * Called once per activity instance by Hilt_ExternalAppListActivity.inject(), guarded by its
   * injected flag.
   */
  void inject(ExternalAppListActivity uncheckedExternal);
}
