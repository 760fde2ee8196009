/*
 * Registers ActiveHintViewModel with Hilt in two parts. ActiveChatBindingModule binds the class to
 * its instance inside ViewModelComponent, and ActiveChatFlagModule enters the class into the key
 * set in ActivityRetainedComponent. LazyClassKey makes the class name the key in both maps, so
 * building them does not load the class.
 */
package com.alrador.xiaoben.viewmodel.activity.active;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ActiveHintViewModel.class
)
public final class ActiveChatViewModelModule {
  private ActiveChatViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ActiveChatBindingModule {
    private ActiveChatBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ActiveHintViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ActiveHintViewModel viewmodel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ActiveChatFlagModule {
    private ActiveChatFlagModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ActiveHintViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Hilt uses only the keys of the key-set map, so the constant true simply records that this
      // class is present.
      return true;
    }
  }
}
