package com.alrador.xiaoben.viewmodel.fragment.richaes;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.h_2;
import y2.i_2;

@I2.a_2(
    topLevelClass = RichesViewModel.class
)
public final class RichesHiltModule {
  private RichesHiltModule() {
  }

  @h_2
  @InstallIn(A2.f_2.class)
  public static abstract class RichesViewModelBinding {
    private RichesViewModelBinding() {
    }

    @y2.a_2
    @X2.d_2
    @HiltViewModelMap
    @X2.f_2(RichesViewModel.class)
    public abstract ViewModel bindViewModel(RichesViewModel viewModel);
  }

  @h_2
  @InstallIn(A2.b_2.class)
  public static final class RichesFlagModule {
    private RichesFlagModule() {
    }

    @i_2
    @X2.d_2
    @HiltViewModelMap.KeySet
    @X2.f_2(RichesViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}
