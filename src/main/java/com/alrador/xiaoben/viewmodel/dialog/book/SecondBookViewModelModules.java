/*
 * Registers MultipleChooseBookViewModel with Hilt under one LazyClassKey in two places. It goes
 * into the ViewModel map of ViewModelComponent and into the key set of ActivityRetainedComponent.
 * Both annotations must name the same class for the lookup to match.
 */
package com.alrador.xiaoben.viewmodel.dialog.book;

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
    topLevelClass = MultipleChooseBookViewModel.class
)
public final class SecondBookViewModelModules {
  private SecondBookViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SecondBookViewModelBindingModule {
    private SecondBookViewModelBindingModule() {
    }

    /**
     * Binds the injected view model as a ViewModel, so SecondBookViewModelFactory builds the map
     * entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MultipleChooseBookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MultipleChooseBookViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SecondBookViewModelEnabledModule {
    private SecondBookViewModelEnabledModule() {
    }

    /**
     * Returns the constant true that SecondBookViewModelKeySetProvider.isEnabled reads back.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MultipleChooseBookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
