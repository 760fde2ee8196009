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
    topLevelClass = LoginViewModel.class
)
public final class UserDispatchedViewModelModules {
  /**
   * Never instantiated. Only the nested modules are read.
   */
  private UserDispatchedViewModelModules() {
  }

  /**
   * This module exists to expose the set of hilt view model keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserDispatchedEnabledModule {
    private UserDispatchedEnabledModule() {
    }

    /**
     * The true value carries no meaning. The key's presence marks g as creatable through Hilt. It
     * is installed at the activity-retained level so the key set exists before any
     * ViewModelComponent.
     */
    @HiltViewModelMap.KeySet
    @IntoMap
    @Provides
    @LazyClassKey(LoginViewModel.class)
    public static boolean enabled() {
      return true;
    }
  }

  /**
   * Binds the view model into the hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserDispatchedViewModelBindingModule {
    private UserDispatchedViewModelBindingModule() {
    }

    /**
     * Adds g to the map Hilt reads when creating view models. This key must match the key set
     * entry above.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel bindViewModel(LoginViewModel vm);
  }
}
