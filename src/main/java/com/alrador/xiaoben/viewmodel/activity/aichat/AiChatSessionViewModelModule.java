/*
 * Registers AiChatSessionViewModel with Hilt in two parts. AiChatSessionBindingModule binds the
 * class to its instance inside ViewModelComponent, and AiChatSessionFlagModule puts the class into
 * the key set in ActivityRetainedComponent. Both maps use LazyClassKey, so they are keyed by the
 * class name and not by a loaded Class.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AiChatSessionViewModel.class
)
public final class AiChatSessionViewModelModule {
  private AiChatSessionViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AiChatSessionBindingModule {
    private AiChatSessionBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AiChatSessionViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AiChatSessionViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AiChatSessionFlagModule {
    private AiChatSessionFlagModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AiChatSessionViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Hilt reads only the keys of this map, so a constant true is enough to list the class.
      return true;
    }
  }
}
