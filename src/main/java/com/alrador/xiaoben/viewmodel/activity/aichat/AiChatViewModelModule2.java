/*
 * Registers ChatSettingViewModel with Hilt through two nested modules. BindingModule, installed in
 * ViewModelComponent, binds the view model into the HiltViewModelMap under a lazy class key.
 * KeyModule, installed in ActivityRetainedComponent, adds a true entry under the same key to the
 * key-set map. The outer class only groups the two modules, so its constructor is private.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that register {@link ChatSettingViewModel} in the {@link HiltViewModelMap}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatSettingViewModel.class
)
public final class AiChatViewModelModule2 {
  private AiChatViewModelModule2() {
  }

  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * This binds the {@link ChatSettingViewModel} into the
     * {@link HiltViewModelMap}.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @dagger.multibindings.LazyClassKey(ChatSettingViewModel.class)
    public abstract ViewModel bindViewModel(ChatSettingViewModel viewModel);
  }

  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(ChatSettingViewModel.class)
    public static boolean isEnabled() {
      // The value is a constant true and is read through AiChatKeySetProvider.
      return true;
    }
  }
}
