/*
 * Declares the activity-component entry point that injects BookCreateActivity's fields;
 * Hilt_BookCreateActivity casts its component to this interface to call inject.
 */
package com.alrador.xiaoben.ui.activity.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BookCreateActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface BookCreateActivityComponent {
  void inject(BookCreateActivity activity);
}
