/*
 * Registers AiChatViewModel with Hilt in two parts. AiChatBindingModule binds the class to its
 * instance in ViewModelComponent, and AiChatFlagModule lists the class in the key set of
 * ActivityRetainedComponent. LazyClassKey keys both maps by class name, so the class is not loaded
 * just to build them.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AiChatViewModel.class
)
public final class AiChatViewModelModule {
  private AiChatViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AiChatBindingModule {
    private AiChatBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AiChatViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AiChatViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AiChatFlagModule {
    private AiChatFlagModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AiChatViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Only the map key matters to Hilt's key set, so returning true marks the class as present.
      return true;
    }
  }
}
