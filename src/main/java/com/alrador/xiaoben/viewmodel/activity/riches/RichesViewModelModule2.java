package com.alrador.xiaoben.viewmodel.activity.riches;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = RichesDisableViewModel.class
)
public final class RichesViewModelModule2 {
  private RichesViewModelModule2() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class RichesBindsModule {
    private RichesBindsModule() {
    }

    /**
     * Binds RichesDisableViewModel into the HiltViewModelMap as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(RichesDisableViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RichesDisableViewModel vm);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class RichesKeySetModule {
    private RichesKeySetModule() {
    }

    /**
     * Puts RichesDisableViewModel's key into the key set. The value is always true.
     */
    @X2.d_2
    @X2.f_2(RichesDisableViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}
