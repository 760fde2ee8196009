package com.alrador.xiaoben.viewmodel.activity.applock;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = AppLockDetailViewModel.class
)
public final class AppLockDetailViewModelModule {
  private AppLockDetailViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public static abstract class AppLockDetailBindingModule {
    private AppLockDetailBindingModule() {
    }

    /**
     * Puts this view model into the HiltViewModelMap under its own class, so Hilt's view model
     * factory can build it.
     */
    @X2.d_2
    @X2.f_2(AppLockDetailViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(AppLockDetailViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class AppLockDetailEnabledModule {
    private AppLockDetailEnabledModule() {
    }

    /**
     * Always returns true, which only marks AppLockDetailViewModel as a member of the key set.
     */
    @X2.d_2
    @X2.f_2(AppLockDetailViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
