/*
 * Declares the inject method for MainActivity, installed in ActivityComponent; Hilt_MainActivity
 * casts its component to this type to call it.
 */
package com.alrador.xiaoben.ui.activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivitySubcomponent {
  void inject(MainActivity mainActivity);
}
