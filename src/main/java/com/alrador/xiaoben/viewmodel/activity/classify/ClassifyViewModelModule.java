/*
 * Registers ClassifyViewModel with Hilt through two nested modules. One is installed in
 * ActivityRetainedComponent and adds a true entry to the HiltViewModelMap.KeySet map. The other is
 * installed in ViewModelComponent and binds ClassifyViewModel as a ViewModel into the
 * HiltViewModelMap map. Both entries are keyed by ClassifyViewModel.class, so the key set and the
 * ViewModel map line up.
 */
package com.alrador.xiaoben.viewmodel.activity.classify;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ClassifyViewModel.class
)
public final class ClassifyViewModelModule {
  /**
   * The private constructor blocks instantiation, so the outer class only groups the two modules.
   */
  private ClassifyViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ClassifyViewModelEnabledModule {
    private ClassifyViewModelEnabledModule() {
    }

    /**
     * The value true is what ClassifyViewModelKeySet.isKeyEnabled() reports.
     */
    @Provides
    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ClassifyViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class ClassifyViewModelBindsModule {
    private ClassifyViewModelBindsModule() {
    }

    @dagger.Binds
    @HiltViewModelMap
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ClassifyViewModel.class)
    public abstract ViewModel bindViewModel(ClassifyViewModel viewModel);
  }
}
