package com.alrador.xiaoben.ui.activity.classify;

import codegen.OriginatingElement;

import inject.ComponentEntryPoint;

import components.ActivityModule;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ClassifyManageActivity.class
)
@ComponentEntryPoint
@InstallIn({
    ActivityModule.class
})
public interface ClassifyManageActivityComponent {
  // Called at most once per instance; Hilt_ClassifyManageActivity's injected flag blocks repeats.
  void inject(ClassifyManageActivity activity);
}
