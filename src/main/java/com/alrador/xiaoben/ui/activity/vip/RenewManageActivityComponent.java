package com.alrador.xiaoben.ui.activity.vip;

import I2.a_2;

import K2.e_2;

/**
 * Hilt_RenewManageActivity casts b() to this type, so the object it returns must implement this
 * interface.
 */
@e_2
@dagger.hilt.e_2(A2.a_2.class)
@a_2(
    topLevelClass = RenewManageActivity.class
)
public interface RenewManageActivityComponent {
  /**
   * Injects the injectable members of {@link com.alrador.xiaoben.ui.activity.vip.RenewManageActivity}.
   */
  void inject(RenewManageActivity renewManageActivity);
}
