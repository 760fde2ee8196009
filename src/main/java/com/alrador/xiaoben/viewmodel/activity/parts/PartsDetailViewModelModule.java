/*
 * Registers PartMineViewModel with Hilt in two halves that share one lazy class key.
 * PartsDetailBindsModule, installed in the view model component, puts the injected instance into
 * the view model map. PartsDetailKeySetModule, installed in the activity retained component, adds
 * the matching true entry to the key set that PartsDetailKeySetProvider reads.
 */
package com.alrador.xiaoben.viewmodel.activity.parts;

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
    topLevelClass = PartMineViewModel.class
)
public final class PartsDetailViewModelModule {
  /**
   * The outer class is only a container for the two nested modules and is never instantiated.
   */
  private PartsDetailViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PartsDetailBindsModule {
    private PartsDetailBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PartMineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PartMineViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PartsDetailKeySetModule {
    private PartsDetailKeySetModule() {
    }

    /**
     * This key set entry is what lets Hilt treat PartMineViewModel as one of its view models; the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PartMineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
