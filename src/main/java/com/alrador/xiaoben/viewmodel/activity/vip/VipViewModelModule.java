package com.alrador.xiaoben.viewmodel.activity.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers RenewViewModel in the HiltViewModelMap, keyed by its class.
 */
@I2.a_2(
    topLevelClass = RenewViewModel.class
)
public final class VipViewModelModule {
  private VipViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class VipViewModelBuilderModule {
    private VipViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds RenewViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(RenewViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(RenewViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class VipViewModelEnabledModule {
    private VipViewModelEnabledModule() {
    }

    /**
     * Always true, so RenewViewModel is always in the key set.
     */
    @X2.d_2
    @X2.f_2(RenewViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
