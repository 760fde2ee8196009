/*
 * Registers ExternalAppListViewModel with Hilt through two nested modules. One binds it into the
 * view model map of ViewModelComponent, and the other adds its class key with value true to the
 * key set of ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.activity.applock;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ExternalAppListViewModel.class
)
public final class AppLockViewModelModule {
  /**
   * The private constructor stops instantiation, because the class only groups the two modules.
   */
  private AppLockViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class AppLockBindingModule {
    private AppLockBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ExternalAppListViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(ExternalAppListViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AppLockEnabledModule {
    private AppLockEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ExternalAppListViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
