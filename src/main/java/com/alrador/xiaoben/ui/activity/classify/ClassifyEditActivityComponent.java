package com.alrador.xiaoben.ui.activity.classify;

import codegen.OriginatingElement;

import inject.ComponentEntryPoint;

import components.ActivityModule;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ClassifyEditActivity.class
)
@ComponentEntryPoint
@InstallIn({
    ActivityModule.class
})
public interface ClassifyEditActivityComponent {
  // Called at most once per instance; Hilt_ClassifyEditActivity's injected flag blocks repeats.
  void inject(ClassifyEditActivity activity);
}
