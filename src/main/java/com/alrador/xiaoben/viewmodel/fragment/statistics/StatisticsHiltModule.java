package com.alrador.xiaoben.viewmodel.fragment.statistics;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.h_2;
import y2.i_2;

@I2.a_2(
    topLevelClass = StatisticsViewModel.class
)
public final class StatisticsHiltModule {
  private StatisticsHiltModule() {
  }

  @h_2
  @InstallIn(A2.f_2.class)
  public static abstract class StatisticsViewModelBinding {
    private StatisticsViewModelBinding() {
    }

    @y2.a_2
    @X2.d_2
    @HiltViewModelMap
    @X2.f_2(StatisticsViewModel.class)
    public abstract ViewModel bindViewModel(StatisticsViewModel viewModel);
  }

  @h_2
  @InstallIn(A2.b_2.class)
  public static final class StatisticsFlagModule {
    private StatisticsFlagModule() {
    }

    @i_2
    @X2.d_2
    @HiltViewModelMap.KeySet
    @X2.f_2(StatisticsViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}
