/*
 * Declares the entry point through which the activity component injects ClassifyManageActivity;
 * Hilt_ClassifyManageActivity casts its component to reach inject.
 */
package com.alrador.xiaoben.ui.activity.classify;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ClassifyManageActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface ClassifyManageActivityComponent {
  void inject(ClassifyManageActivity activity);
}
