/*
 * Declares the method the Hilt activity component implements to inject BillIdentifiedActivity's
 * fields; Hilt_BillIdentifiedActivity calls it once.
 */
package com.alrador.xiaoben.ui.activity.autobill;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BillIdentifiedActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BillIdentifiedInjector {
  void inject(BillIdentifiedActivity uncheckedExternal);
}
