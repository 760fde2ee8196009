/*
 * Registers BannerListViewModel with Hilt's view-model lookup through two nested modules sharing
 * the BannerListViewModel class key: the builder module binds the instance into the
 * ViewModelComponent map, and the enabled module adds a constant true entry to the key set
 * installed in ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BannerListViewModel.class
)
public final class ShareDialogViewModelModule {
  /**
   * Private so the outer class is never instantiated; it only groups the two nested modules.
   */
  private ShareDialogViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ShareDialogViewModelBuilderModule {
    private ShareDialogViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BannerListViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(BannerListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ShareDialogViewModelEnabledModule {
    private ShareDialogViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BannerListViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
