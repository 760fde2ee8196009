/*
 * Declares the activity-component entry point that injects ClassifyEditActivity's fields;
 * Hilt_ClassifyEditActivity casts its component to this type.
 */
package com.alrador.xiaoben.ui.activity.classify;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ClassifyEditActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface ClassifyEditActivityComponent {
  void inject(ClassifyEditActivity activity);
}
