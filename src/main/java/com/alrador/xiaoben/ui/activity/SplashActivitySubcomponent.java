/*
 * Declares the inject method for SplashActivity, installed in ActivityComponent;
 * Hilt_SplashActivity casts its component to this type to call it.
 */
package com.alrador.xiaoben.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SplashActivitySubcomponent {
  void inject(SplashActivity splashActivity);
}
