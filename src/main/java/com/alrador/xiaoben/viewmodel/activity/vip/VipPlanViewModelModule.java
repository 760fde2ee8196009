/*
 * Registers VipViewModel with Hilt's view-model lookup through two nested modules that share the
 * VipViewModel class key: one binds the instance into the ViewModelComponent map, and the other
 * adds a constant true entry to the key set in ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.activity.vip;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VipViewModel.class
)
public final class VipPlanViewModelModule {
  /**
   * Private so the outer holder is never instantiated; only its nested modules take part.
   */
  private VipPlanViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class VipPlanViewModelBuilderModule {
    private VipPlanViewModelBuilderModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(VipViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(VipViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class VipPlanViewModelEnabledModule {
    private VipPlanViewModelEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(VipViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean enabled() {
      return true;
    }
  }
}
