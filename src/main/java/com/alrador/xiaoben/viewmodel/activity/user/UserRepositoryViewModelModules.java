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
    topLevelClass = UserInfoViewModel.class
)
public final class UserRepositoryViewModelModules {
  /**
   * Never instantiated. Only the nested modules are read.
   */
  private UserRepositoryViewModelModules() {
  }

  /**
   * This module exists to expose the set of hilt view model keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserRepositoryEnabledModule {
    private UserRepositoryEnabledModule() {
    }

    /**
     * The true value carries no meaning. The key's presence marks m as creatable through Hilt. It
     * is installed at the activity-retained level so the key set exists before any
     * ViewModelComponent.
     */
    @HiltViewModelMap.KeySet
    @IntoMap
    @Provides
    @LazyClassKey(UserInfoViewModel.class)
    public static boolean enabled() {
      return true;
    }
  }

  /**
   * Binds the view model into the hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserRepositoryViewModelBindingModule {
    private UserRepositoryViewModelBindingModule() {
    }

    /**
     * Adds m to the map Hilt reads when creating view models. This key must match the key set
     * entry above.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(UserInfoViewModel.class)
    public abstract ViewModel bindViewModel(UserInfoViewModel vm);
  }
}
