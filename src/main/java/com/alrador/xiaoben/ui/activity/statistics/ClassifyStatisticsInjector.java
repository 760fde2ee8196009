/*
 * Entry point in the activity component through which Hilt fills ClassifyStatisticsActivity's
 * injected members, passed to injectClassifyStatistics.
 */
package com.alrador.xiaoben.ui.activity.statistics;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ClassifyStatisticsActivity.class)
public interface ClassifyStatisticsInjector {
  void injectClassifyStatistics(ClassifyStatisticsActivity classifyStatisticsActivity);
}
