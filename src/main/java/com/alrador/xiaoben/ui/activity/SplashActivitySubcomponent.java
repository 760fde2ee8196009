package com.alrador.xiaoben.ui.activity;

import components.ActivityModule;
import codegen.OriginatingElement;
import hiltinternal.ComponentEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@ComponentEntryPoint
@InstallIn({ActivityModule.class})
public interface SplashActivitySubcomponent {
  // Hilt_SplashActivity casts its component to this type and calls this once.
  void inject(SplashActivity splashActivity);
}
