package com.alrador.xiaoben.viewmodel.activity.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of the view model used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class StatisticsProviderHolder {
  @KeepFieldType
  static CateStatisticsViewModel viewModel;

  /**
   * Same name as in StatisticsViewModelHolder. Both strings must change together with the class
   * name of a.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.statistics.a";
}
