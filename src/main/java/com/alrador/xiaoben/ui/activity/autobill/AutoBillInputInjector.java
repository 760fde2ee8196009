/*
 * Declares the method the Hilt activity component implements to inject AutoBillInputActivity's
 * fields; Hilt_AutoBillInputActivity calls it once.
 */
package com.alrador.xiaoben.ui.activity.autobill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutoBillInputActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AutoBillInputInjector {
  void inject(AutoBillInputActivity uncheckedExternal);
}
