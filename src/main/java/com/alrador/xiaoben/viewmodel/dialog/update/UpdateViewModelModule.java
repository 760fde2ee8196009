package com.alrador.xiaoben.viewmodel.dialog.update;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.h_2;
import y2.i_2;

@I2.a_2(
    topLevelClass = UpdateDialogViewModel.class
)
public final class UpdateViewModelModule {
  private UpdateViewModelModule() {
  }

  @h_2
  @InstallIn(A2.f_2.class)
  public abstract static class UpdateViewModelBindsModule {
    private UpdateViewModelBindsModule() {
    }

    @X2.d_2
    @X2.f_2(UpdateDialogViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(UpdateDialogViewModel viewModel);
  }

  @h_2
  @InstallIn(A2.b_2.class)
  public static final class UpdateViewModelProvidesModule {
    private UpdateViewModelProvidesModule() {
    }

    @X2.d_2
    @X2.f_2(UpdateDialogViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
