package com.alrador.xiaoben.viewmodel.activity.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * A wrapper class to hold the HiltViewModel dependencies that hilt requires.
 */
@OriginatingElement(
    topLevelClass = AboutViewModel.class
)
public final class UserViewModelModules {
  /**
   * Never instantiated. Only the nested modules are used.
   */
  private UserViewModelModules() {
  }

  /**
   * This module exists to expose the set of hilt view model keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserEnabledModule {
    private UserEnabledModule() {
    }

    /**
     * The true value is not meaningful. The key's presence registers a as a Hilt view model. It is
     * installed in ActivityRetainedComponent so the key set is available early.
     */
    @HiltViewModelMap.KeySet
    @IntoMap
    @Provides
    @LazyClassKey(AboutViewModel.class)
    public static boolean enabled() {
      return true;
    }
  }

  /**
   * Binds the view model into the hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserViewModelBindingModule {
    private UserViewModelBindingModule() {
    }

    /**
     * Puts a into the map Hilt uses to create view models. The key must match the key set entry.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(AboutViewModel.class)
    public abstract ViewModel bindViewModel(AboutViewModel vm);
  }
}
