package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers ClassifyViewModel in the HiltViewModelMap, keyed by its class, despite the
 * ConfirmDialog name.
 */
@I2.a_2(
    topLevelClass = ClassifyViewModel.class
)
public final class ConfirmDialogViewModelModule {
  private ConfirmDialogViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ConfirmDialogViewModelBuilderModule {
    private ConfirmDialogViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds ClassifyViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(ClassifyViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(ClassifyViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class ConfirmDialogViewModelEnabledModule {
    private ConfirmDialogViewModelEnabledModule() {
    }

    /**
     * Always true, so ClassifyViewModel is always present in the key set.
     */
    @X2.d_2
    @X2.f_2(ClassifyViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
