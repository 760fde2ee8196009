/*
 * Makes BannerViewModel reachable through Hilt's view-model lookup with two nested modules keyed
 * by the BannerViewModel class: the builder module binds the instance into the ViewModelComponent
 * map, and the enabled module adds a constant true entry to the key set installed in
 * ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BannerViewModel.class
)
public final class ReportDialogViewModelModule {
  /**
   * Private so the outer class is never instantiated; it only groups the two nested modules.
   */
  private ReportDialogViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ReportDialogViewModelBuilderModule {
    private ReportDialogViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BannerViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(BannerViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ReportDialogViewModelEnabledModule {
    private ReportDialogViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BannerViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
