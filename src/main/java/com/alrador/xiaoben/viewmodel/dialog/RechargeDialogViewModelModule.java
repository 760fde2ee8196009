/*
 * Registers RichesChooseViewModel with Hilt's view-model lookup through two nested modules keyed
 * by the RichesChooseViewModel class: the builder module binds the instance into the
 * ViewModelComponent map, and the enabled module adds a constant true entry to the key set
 * installed in ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RichesChooseViewModel.class
)
public final class RechargeDialogViewModelModule {
  /**
   * Private so the outer class is never instantiated; it only groups the two nested modules.
   */
  private RechargeDialogViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RechargeDialogViewModelBuilderModule {
    private RechargeDialogViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RichesChooseViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(RichesChooseViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RechargeDialogViewModelEnabledModule {
    private RechargeDialogViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RichesChooseViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
