/*
 * Registers SelectCateViewModel with Hilt's view-model lookup in two halves sharing the
 * SelectCateViewModel class key: a binding into the ViewModelComponent map that supplies the
 * instance, and a constant true entry in the ActivityRetainedComponent key set that marks the
 * class as available.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SelectCateViewModel.class
)
public final class FeedbackDialogViewModelModule {
  /**
   * Private so the outer class is never instantiated; it only groups the two nested modules.
   */
  private FeedbackDialogViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class FeedbackDialogViewModelBuilderModule {
    private FeedbackDialogViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SelectCateViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(SelectCateViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class FeedbackDialogViewModelEnabledModule {
    private FeedbackDialogViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SelectCateViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
