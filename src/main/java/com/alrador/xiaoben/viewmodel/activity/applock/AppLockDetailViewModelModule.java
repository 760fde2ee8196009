/*
 * Registers AppLockDetailViewModel with Hilt through two nested modules. One binds it into the
 * view model map of ViewModelComponent, and the other adds its class key with value true to the
 * key set of ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.activity.applock;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppLockDetailViewModel.class
)
public final class AppLockDetailViewModelModule {
  /**
   * The private constructor stops instantiation, because the class only groups the two modules.
   */
  private AppLockDetailViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class AppLockDetailBindingModule {
    private AppLockDetailBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AppLockDetailViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(AppLockDetailViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AppLockDetailEnabledModule {
    private AppLockDetailEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AppLockDetailViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
