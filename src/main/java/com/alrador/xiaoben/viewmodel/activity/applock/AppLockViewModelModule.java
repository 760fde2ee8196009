package com.alrador.xiaoben.viewmodel.activity.applock;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = ExternalAppListViewModel.class
)
public final class AppLockViewModelModule {
  private AppLockViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public static abstract class AppLockBindingModule {
    private AppLockBindingModule() {
    }

    /**
     * Puts this view model into the HiltViewModelMap under its own class, so Hilt's view model
     * factory can build it.
     */
    @X2.d_2
    @X2.f_2(ExternalAppListViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(ExternalAppListViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class AppLockEnabledModule {
    private AppLockEnabledModule() {
    }

    /**
     * Always returns true, which only marks the class as a member of the key set.
     */
    @X2.d_2
    @X2.f_2(ExternalAppListViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
