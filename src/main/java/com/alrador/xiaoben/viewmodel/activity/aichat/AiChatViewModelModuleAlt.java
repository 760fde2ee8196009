/*
 * Registers AiImageAnimationViewModel with Hilt in two parts. AiChatAltBindingModule binds the
 * class to its instance inside ViewModelComponent, and AiChatAltFlagModule adds the class to the
 * key set in ActivityRetainedComponent. Both use LazyClassKey, so the keys are class names rather
 * than loaded Class objects.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AiImageAnimationViewModel.class
)
public final class AiChatViewModelModuleAlt {
  private AiChatViewModelModuleAlt() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class AiChatAltBindingModule {
    private AiChatAltBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AiImageAnimationViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AiImageAnimationViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AiChatAltFlagModule {
    private AiChatAltFlagModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AiImageAnimationViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Hilt reads only the keys of the key-set map, so the constant true just records that this
      // class is included.
      return true;
    }
  }
}
