/*
 * Declares the method the Hilt activity component implements to inject AutoBillSettingActivity's
 * fields; Hilt_AutoBillSettingActivity calls it once.
 */
package com.alrador.xiaoben.ui.activity.autobill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutoBillSettingActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AutoBillSettingInjector {
  void inject(AutoBillSettingActivity uncheckedExternal);
}
