package com.google.android.accessibility.selecttospeak;

import dagger.hilt.InstallIn;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt_SelectToSpeakService casts its component to this type (the name base/AppComponents gives
 * the service's injector) and calls inject once per instance.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SelectToSpeakService.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface r_2 {
  void inject(SelectToSpeakService selectToSpeakService);
}
