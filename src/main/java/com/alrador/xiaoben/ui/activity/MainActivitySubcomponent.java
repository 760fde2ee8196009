package com.alrador.xiaoben.ui.activity;

import components.ActivityModule;
import codegen.OriginatingElement;
import hiltinternal.ComponentEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@ComponentEntryPoint
@InstallIn({ActivityModule.class})
public interface MainActivitySubcomponent {
  // Hilt_MainActivity casts its component to this type before injecting fields.
  void inject(MainActivity mainActivity);
}
