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

/**
 * Only holds the two Hilt modules; the private constructor keeps it from being instantiated.
 */
@OriginatingElement(
    topLevelClass = AddRichesViewModel.class
)
public final class RichesViewModelModule {
  private RichesViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RichesViewModelBindsModule {
    private RichesViewModelBindsModule() {
    }

    /**
     * Puts this package's AddRichesViewModel into the Hilt view model map under a lazily resolved class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AddRichesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AddRichesViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RichesViewModelKeySetModule {
    private RichesViewModelKeySetModule() {
    }

    /**
     * This key set entry is what lets Hilt treat AddRichesViewModel as one of its view models; the value is
     * always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AddRichesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
