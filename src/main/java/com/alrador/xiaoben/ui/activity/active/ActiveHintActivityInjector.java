package com.alrador.xiaoben.ui.activity.active;

import codegen.OriginatingClass;

import components.ActivityScopeComponent;

import dagger.hilt.InstallIn;

import injection.InjectorEntryPoint;

/**
 * The activity-scoped component must implement this, or the cast in inject() fails.
 */
@OriginatingClass(
    topLevelClass = ActiveHintActivity.class
)
@InjectorEntryPoint
@InstallIn({ActivityScopeComponent.class})
public interface ActiveHintActivityInjector {
  void inject(ActiveHintActivity activity);
}
