package com.alrador.xiaoben.ui.activity.book;

import codegen.OriginatingElement;

import inject.ComponentEntryPoint;

import components.ActivityModule;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BookCreateActivity.class
)
@ComponentEntryPoint
@InstallIn({
    ActivityModule.class
})
public interface BookCreateActivityComponent {
  // Called at most once per instance; Hilt_BookCreateActivity's injected flag blocks repeats.
  void inject(BookCreateActivity activity);
}
