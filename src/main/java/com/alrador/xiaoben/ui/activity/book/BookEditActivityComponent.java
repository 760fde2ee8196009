package com.alrador.xiaoben.ui.activity.book;

import codegen.OriginatingElement;

import inject.ComponentEntryPoint;

import components.ActivityModule;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BookEditActivity.class
)
@ComponentEntryPoint
@InstallIn({
    ActivityModule.class
})
public interface BookEditActivityComponent {
  // Called at most once per instance; Hilt_BookEditActivity's injected flag blocks repeats.
  void inject(BookEditActivity activity);
}
