/*
 * Registers RichesDisableViewModel with Hilt through two nested Dagger modules. RichesBindsModule,
 * installed in ViewModelComponent, binds the concrete class into the HiltViewModelMap of
 * ViewModels under its class key. RichesKeySetModule, installed in ActivityRetainedComponent, adds
 * the same class key with the value true to the KeySet map. The outer class has only a private
 * constructor and holds no state.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RichesDisableViewModel.class
)
public final class RichesViewModelModule2 {
  private RichesViewModelModule2() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RichesBindsModule {
    private RichesBindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RichesDisableViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RichesDisableViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RichesKeySetModule {
    private RichesKeySetModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RichesDisableViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}
