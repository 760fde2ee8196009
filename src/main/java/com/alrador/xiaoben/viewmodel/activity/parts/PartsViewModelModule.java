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

/**
 * Only holds the two Hilt modules; the private constructor keeps it from being instantiated.
 */
@OriginatingElement(
    topLevelClass = a_2.class
)
public final class PartsViewModelModule {
  private PartsViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class PartsViewModelBindsModule {
    private PartsViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(a_2.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(a_2 viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PartsViewModelKeySetModule {
    private PartsViewModelKeySetModule() {
    }

    /**
     * This key set entry is what lets Hilt treat a_2 as one of its view models; the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(a_2.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
