package com.alrador.xiaoben.viewmodel.activity.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers VipViewModel in the HiltViewModelMap, keyed by its class.
 */
@I2.a_2(
    topLevelClass = VipViewModel.class
)
public final class VipPlanViewModelModule {
  private VipPlanViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class VipPlanViewModelBuilderModule {
    private VipPlanViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds VipViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(VipViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(VipViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class VipPlanViewModelEnabledModule {
    private VipPlanViewModelEnabledModule() {
    }

    /**
     * Always true, so VipViewModel is always present in the key set.
     */
    @X2.d_2
    @X2.f_2(VipViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
