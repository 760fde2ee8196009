package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers BannerViewModel in the HiltViewModelMap, keyed by its class, despite the ReportDialog
 * name.
 */
@I2.a_2(
    topLevelClass = BannerViewModel.class
)
public final class ReportDialogViewModelModule {
  private ReportDialogViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ReportDialogViewModelBuilderModule {
    private ReportDialogViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds BannerViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(BannerViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(BannerViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class ReportDialogViewModelEnabledModule {
    private ReportDialogViewModelEnabledModule() {
    }

    /**
     * Always true, so BannerViewModel is always present in the key set.
     */
    @X2.d_2
    @X2.f_2(BannerViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
