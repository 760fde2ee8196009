/*
 * Declares the entry point through which the activity component fills BookActivity's injected
 * fields; Hilt_BookActivity casts its component to this type.
 */
package com.alrador.xiaoben.ui.activity.book;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BookActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface BookActivityComponent {
  void inject(BookActivity activity);
}
