package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers RichesChooseViewModel in the HiltViewModelMap, keyed by its class, despite the
 * RechargeDialog name.
 */
@I2.a_2(
    topLevelClass = RichesChooseViewModel.class
)
public final class RechargeDialogViewModelModule {
  private RechargeDialogViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class RechargeDialogViewModelBuilderModule {
    private RechargeDialogViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds RichesChooseViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(RichesChooseViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(RichesChooseViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class RechargeDialogViewModelEnabledModule {
    private RechargeDialogViewModelEnabledModule() {
    }

    /**
     * Always true, so RichesChooseViewModel is always present in the key set.
     */
    @X2.d_2
    @X2.f_2(RichesChooseViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
