package com.alrador.xiaoben.viewmodel.fragment.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name and type for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class StatisticsViewModelHolder {
  public static String className = "com.alrador.xiaoben.viewmodel.fragment.statistics.a";

  /**
   * Not assigned in this class. KeepFieldType keeps the StatisticsViewModel type alongside the
   * stored class name.
   */
  @KeepFieldType
  static StatisticsViewModel viewModel;

}
