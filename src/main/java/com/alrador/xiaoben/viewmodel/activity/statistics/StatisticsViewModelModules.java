package com.alrador.xiaoben.viewmodel.activity.statistics;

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
    topLevelClass = CateStatisticsViewModel.class
)
public final class StatisticsViewModelModules {
  /**
   * Never instantiated. Only the nested modules are read.
   */
  private StatisticsViewModelModules() {
  }

  /**
   * This module exists to expose the set of hilt view model keys.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class StatisticsEnabledModule {
    private StatisticsEnabledModule() {
    }

    /**
     * The true value carries no meaning. The key's presence marks a as creatable through Hilt. It
     * is installed at the activity-retained level so the key set exists before any
     * ViewModelComponent does.
     */
    @HiltViewModelMap.KeySet
    @IntoMap
    @Provides
    @LazyClassKey(CateStatisticsViewModel.class)
    public static boolean enabled() {
      return true;
    }
  }

  /**
   * Binds the view model into the hilt view model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class StatisticsViewModelBindingModule {
    private StatisticsViewModelBindingModule() {
    }

    /**
     * Adds a to the map Hilt reads when creating view models. This key must match the key set
     * entry above.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(CateStatisticsViewModel.class)
    public abstract ViewModel bindViewModel(CateStatisticsViewModel vm);
  }
}
