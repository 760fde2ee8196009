package com.alrador.xiaoben.viewmodel.dialog.role;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = ChooseSparkleViewModel.class
)
public final class RoleDetailViewModelModule {
  private RoleDetailViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class RoleDetailBindsModule {
    private RoleDetailBindsModule() {
    }

    @X2.d_2
    @X2.f_2(ChooseSparkleViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(
        ChooseSparkleViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class RoleDetailProvidesModule {
    private RoleDetailProvidesModule() {
    }

    @X2.d_2
    @X2.f_2(ChooseSparkleViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
