/*
 * Declares the method the Hilt activity component implements to inject
 * ExternalAppLockSettingActivity's fields; Hilt_ExternalAppLockSettingActivity calls it once.
 */
package com.alrador.xiaoben.ui.activity.applock;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExternalAppLockSettingActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ExternalAppLockSettingInjector {
  void inject(ExternalAppLockSettingActivity uncheckedExternal);
}
