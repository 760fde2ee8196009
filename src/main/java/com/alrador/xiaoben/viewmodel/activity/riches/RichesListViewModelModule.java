/*
 * Registers RichesDetailViewModel with Hilt through two nested modules that share one lazy class
 * key. RichesListBindsModule, in the view model component, adds the injected instance to the view
 * model map. RichesListKeySetModule, in the activity retained component, adds a true entry to the
 * key set that RichesListKeySetProvider reads.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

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

@OriginatingElement(
    topLevelClass = RichesDetailViewModel.class
)
public final class RichesListViewModelModule {
  /**
   * The outer class only groups the nested modules and is never instantiated.
   */
  private RichesListViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RichesListBindsModule {
    private RichesListBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RichesDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RichesDetailViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RichesListKeySetModule {
    private RichesListKeySetModule() {
    }

    /**
     * This key set entry is what lets Hilt treat RichesDetailViewModel as one of its view models; the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RichesDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
