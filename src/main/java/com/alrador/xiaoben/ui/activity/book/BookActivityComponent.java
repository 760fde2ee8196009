package com.alrador.xiaoben.ui.activity.book;

import codegen.OriginatingElement;

import inject.ComponentEntryPoint;

import components.ActivityModule;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = BookActivity.class
)
@ComponentEntryPoint
@InstallIn({
    ActivityModule.class
})
public interface BookActivityComponent {
  // Called at most once per instance; Hilt_BookActivity's injected flag blocks repeats.
  void inject(BookActivity activity);
}
