/*
 * Declares the Hilt entry point in the activity component whose inject method fills
 * ActiveHintActivity's fields; Hilt_ActiveHintActivity casts its component to this type.
 */
package com.alrador.xiaoben.ui.activity.active;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveHintActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ActiveHintActivityInjector {
  void inject(ActiveHintActivity activity);
}
