/*
 * Registers RichesEditViewModel with Hilt through two nested modules keyed by the same lazy class
 * key. RichesOverviewBindsModule, in the view model component, adds the injected instance to the
 * view model map. RichesOverviewKeySetModule, in the activity retained component, contributes the
 * matching true entry that RichesOverviewKeySetProvider reads.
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
    topLevelClass = RichesEditViewModel.class
)
public final class RichesOverviewViewModelModule {
  /**
   * Acts only as a container for the nested modules; the private constructor keeps it from being
   * instantiated.
   */
  private RichesOverviewViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RichesOverviewBindsModule {
    private RichesOverviewBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RichesEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RichesEditViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RichesOverviewKeySetModule {
    private RichesOverviewKeySetModule() {
    }

    /**
     * This key set entry is what lets Hilt treat RichesEditViewModel as one of its view models; the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RichesEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
