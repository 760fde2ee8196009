package com.alrador.xiaoben.ui.activity.statistics;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

@InstallIn(A2.a_2.class)
@e_2
@a_2(topLevelClass = ClassifyStatisticsActivity.class)
public interface ClassifyStatisticsInjector {
  /**
   * Hilt_ClassifyStatisticsActivity casts its component to this, so the component must implement
   * it.
   */
  void injectClassifyStatistics(ClassifyStatisticsActivity classifyStatisticsActivity);
}
