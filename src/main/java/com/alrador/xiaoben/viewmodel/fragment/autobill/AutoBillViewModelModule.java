/*
 * Declares two Dagger modules for the auto-bill view model. The first, installed in the
 * activity-retained component, adds the view model's class to Hilt's key set. The second,
 * installed in the view model component, maps that same class key to an injected AutoBillViewModel
 * typed as ViewModel.
 */
package com.alrador.xiaoben.viewmodel.fragment.autobill;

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
    topLevelClass = AutoBillViewModel.class
)
public final class AutoBillViewModelModule {
  /**
   * Private so the outer class is never instantiated; it only groups the nested modules.
   */
  private AutoBillViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AutoBillFeatureFlagModule {
    private AutoBillFeatureFlagModule() {
    }

    // Marks the view model's key in the Hilt view model key set.
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(AutoBillViewModel.class)
    public static boolean provideFeatureFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class AutoBillViewModelBindingModule {
    private AutoBillViewModelBindingModule() {
    }

    /**
     * There is no body: Dagger fulfils this binding with the AutoBillViewModel it can construct
     * and stores it under the class key.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(AutoBillViewModel.class)
    public abstract ViewModel bindAutoBillViewModel(AutoBillViewModel viewModel);
  }
}
