/*
 * Makes ClassifyViewModel available to Hilt's view-model lookup through two nested modules keyed
 * by the ClassifyViewModel class: the builder module binds it into the ViewModelComponent map, and
 * the enabled module adds a constant true entry to the key set installed in
 * ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ClassifyViewModel.class
)
public final class ConfirmDialogViewModelModule {
  /**
   * Private so the outer class, which only groups the nested modules, is never instantiated.
   */
  private ConfirmDialogViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ConfirmDialogViewModelBuilderModule {
    private ConfirmDialogViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ClassifyViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(ClassifyViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ConfirmDialogViewModelEnabledModule {
    private ConfirmDialogViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ClassifyViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
