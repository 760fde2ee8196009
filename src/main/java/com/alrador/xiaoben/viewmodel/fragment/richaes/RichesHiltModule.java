/*
 * Registers RichesViewModel with Hilt's view model lookup in two parts. One is a binding that puts
 * it into the view model map of the ViewModelComponent. The other is a constant true entry in the
 * key set map of the ActivityRetainedComponent. Both are keyed lazily by the view model class.
 */
package com.alrador.xiaoben.viewmodel.fragment.richaes;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RichesViewModel.class
)
public final class RichesHiltModule {
  /**
   * Private so that this outer class is never instantiated.
   */
  private RichesHiltModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class RichesViewModelBinding {
    private RichesViewModelBinding() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    @dagger.multibindings.LazyClassKey(RichesViewModel.class)
    public abstract ViewModel bindViewModel(RichesViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RichesFlagModule {
    private RichesFlagModule() {
    }

    @Provides
    @dagger.multibindings.IntoMap
    @HiltViewModelMap.KeySet
    @dagger.multibindings.LazyClassKey(RichesViewModel.class)
    public static boolean provideFlag() {
      return true;
    }
  }
}
