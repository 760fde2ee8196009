/*
 * Hilt entry point in the activity component; injectLogin fills the injected members of the given
 * LoginActivity instance.
 */
package com.alrador.xiaoben.ui.activity.user;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = LoginActivity.class)
public interface LoginInjector {
  void injectLogin(LoginActivity loginActivity);
}
