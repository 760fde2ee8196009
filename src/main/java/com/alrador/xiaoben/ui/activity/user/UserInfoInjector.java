/*
 * Hilt entry point in the activity component; injectUserInfo fills the injected members of the
 * given UserInfoActivity instance.
 */
package com.alrador.xiaoben.ui.activity.user;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = UserInfoActivity.class)
public interface UserInfoInjector {
  void injectUserInfo(UserInfoActivity userInfoActivity);
}
