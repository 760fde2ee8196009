/*
 * Declares the entry point that lets the activity component inject BookEditActivity;
 * Hilt_BookEditActivity reaches it by casting its component.
 */
package com.alrador.xiaoben.ui.activity.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BookEditActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface BookEditActivityComponent {
  void inject(BookEditActivity activity);
}
