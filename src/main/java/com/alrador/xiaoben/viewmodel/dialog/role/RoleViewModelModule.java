package com.alrador.xiaoben.viewmodel.dialog.role;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = ChooseRoleOptionViewModel.class
)
public final class RoleViewModelModule {
  private RoleViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class RoleViewModelBindsModule {
    private RoleViewModelBindsModule() {
    }

    @X2.d_2
    @X2.f_2(ChooseRoleOptionViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(
        ChooseRoleOptionViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class RoleViewModelProvidesModule {
    private RoleViewModelProvidesModule() {
    }

    @X2.d_2
    @X2.f_2(ChooseRoleOptionViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
