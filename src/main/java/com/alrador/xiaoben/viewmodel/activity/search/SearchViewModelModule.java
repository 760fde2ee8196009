/*
 * Registers SearchBillViewModel with Hilt through two nested Dagger modules. SearchBindsModule,
 * installed in ViewModelComponent, binds the concrete class into the HiltViewModelMap of
 * ViewModels under its class key. SearchKeySetModule, installed in ActivityRetainedComponent, puts
 * the same class key with the value true into the KeySet map. The outer class has only a private
 * constructor and holds no state.
 */
package com.alrador.xiaoben.viewmodel.activity.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SearchBillViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SearchBindsModule {
    private SearchBindsModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SearchBillViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchBillViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SearchKeySetModule {
    private SearchKeySetModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(SearchBillViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}
