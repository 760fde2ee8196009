/*
 * Hooks RenewViewModel into Hilt's view-model lookup: the builder module binds it into the
 * ViewModelComponent map, and the enabled module adds a constant true entry to the
 * ActivityRetainedComponent key set, both under the RenewViewModel class key.
 */
package com.alrador.xiaoben.viewmodel.activity.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RenewViewModel.class
)
public final class VipViewModelModule {
  /**
   * Private constructor: the outer class is never instantiated and only groups the two nested
   * modules.
   */
  private VipViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class VipViewModelBuilderModule {
    private VipViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RenewViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(RenewViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class VipViewModelEnabledModule {
    private VipViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(RenewViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
