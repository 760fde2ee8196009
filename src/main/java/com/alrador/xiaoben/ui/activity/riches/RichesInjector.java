/*
 * Hilt entry point in the activity component; injectRiches fills the injected members of the given
 * RichesActivity instance.
 */
package com.alrador.xiaoben.ui.activity.riches;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = RichesActivity.class)
public interface RichesInjector {
  void injectRiches(RichesActivity richesActivity);
}
