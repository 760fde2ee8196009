package com.alrador.xiaoben.viewmodel.fragment.statistics;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name and type for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class StatisticsViewModelHolderAlt {
  public static String className = "com.alrador.xiaoben.viewmodel.fragment.statistics.a";

  /**
   * Never assigned here. It exists so the StatisticsViewModel type survives shrinking together
   * with className.
   */
  @KeepFieldType
  static StatisticsViewModel viewModel;

}
