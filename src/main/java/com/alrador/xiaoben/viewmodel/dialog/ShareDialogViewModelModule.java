package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers BannerListViewModel in the HiltViewModelMap, keyed by its class; no factory for it
 * appears in this package.
 */
@I2.a_2(
    topLevelClass = BannerListViewModel.class
)
public final class ShareDialogViewModelModule {
  private ShareDialogViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ShareDialogViewModelBuilderModule {
    private ShareDialogViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds BannerListViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(BannerListViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(BannerListViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class ShareDialogViewModelEnabledModule {
    private ShareDialogViewModelEnabledModule() {
    }

    /**
     * Always true, so BannerListViewModel is always present in the key set.
     */
    @X2.d_2
    @X2.f_2(BannerListViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
