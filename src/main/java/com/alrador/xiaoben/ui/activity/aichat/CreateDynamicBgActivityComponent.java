/*
 * Declares a Hilt entry point, installed in the activity component, whose inject method fills the
 * injected members of CreateDynamicBgActivity.
 */
package com.alrador.xiaoben.ui.activity.aichat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateDynamicBgActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CreateDynamicBgActivityComponent {
  void inject(CreateDynamicBgActivity activity);
}
