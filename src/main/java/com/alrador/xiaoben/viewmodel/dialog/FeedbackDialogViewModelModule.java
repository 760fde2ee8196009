package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers SelectCateViewModel in the HiltViewModelMap, keyed by its class, despite the
 * FeedbackDialog name.
 */
@I2.a_2(
    topLevelClass = SelectCateViewModel.class
)
public final class FeedbackDialogViewModelModule {
  private FeedbackDialogViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class FeedbackDialogViewModelBuilderModule {
    private FeedbackDialogViewModelBuilderModule() {
    }

    /**
     * Abstract with no body: it only binds SelectCateViewModel as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(SelectCateViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(SelectCateViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class FeedbackDialogViewModelEnabledModule {
    private FeedbackDialogViewModelEnabledModule() {
    }

    /**
     * Always true, so SelectCateViewModel is always present in the key set.
     */
    @X2.d_2
    @X2.f_2(SelectCateViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
