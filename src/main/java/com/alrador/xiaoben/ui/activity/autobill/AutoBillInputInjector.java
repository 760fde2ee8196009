package com.alrador.xiaoben.ui.activity.autobill;

import I2.a_2;

import K2.e_2;

@a_2(topLevelClass = AutoBillInputActivity.class)
@e_2
@dagger.hilt.e_2(A2.a_2.class)
public interface AutoBillInputInjector {
  /**
   * Called once per activity instance by Hilt_AutoBillInputActivity.inject(), guarded by its
   * injected flag.
   */
  void inject(AutoBillInputActivity uncheckedExternal);
}
