/*
 * Registers MainActivityViewModel with Hilt in two parts. ChatViewModelBindingModule binds the
 * class to its instance in ViewModelComponent, and ChatViewModelFlagModule lists the class in the
 * key set held by ActivityRetainedComponent. LazyClassKey keys both maps by class name, so the
 * class need not be loaded to build them.
 */
package com.alrador.xiaoben.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainActivityViewModel.class
)
public final class ChatViewModelModule {
  private ChatViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ChatViewModelBindingModule {
    private ChatViewModelBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(MainActivityViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainActivityViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ChatViewModelFlagModule {
    private ChatViewModelFlagModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(MainActivityViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Only the key matters to Hilt's key set, so a constant true is enough to mark the class.
      return true;
    }
  }
}
