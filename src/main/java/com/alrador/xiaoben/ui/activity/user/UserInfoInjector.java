package com.alrador.xiaoben.ui.activity.user;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

@InstallIn(A2.a_2.class)
@e_2
@a_2(topLevelClass = UserInfoActivity.class)
public interface UserInfoInjector {
  /**
   * Hilt_UserInfoActivity casts its component to this, so the component must implement it.
   */
  void injectUserInfo(UserInfoActivity userInfoActivity);
}
