/*
 * Declares the method the Hilt activity component implements to inject ExternalAppListActivity's
 * fields; Hilt_ExternalAppListActivity calls it once.
 */
package com.alrador.xiaoben.ui.activity.applock;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ExternalAppListActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ExternalAppListInjector {
  void inject(ExternalAppListActivity uncheckedExternal);
}
