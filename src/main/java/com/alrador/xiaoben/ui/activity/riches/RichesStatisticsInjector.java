package com.alrador.xiaoben.ui.activity.riches;

import I2.a_2;

import K2.e_2;

import dagger.hilt.InstallIn;

@InstallIn(A2.a_2.class)
@e_2
@a_2(topLevelClass = RichesStatisticsActivity.class)
public interface RichesStatisticsInjector {
  /**
   * Accepts only RichesStatisticsActivity; a base-class reference must be cast before calling.
   */
  void injectRichesStatistics(RichesStatisticsActivity richesStatisticsActivity);
}
