/*
 * Groups two Dagger modules for FundingFragmentViewModel. The module in the activity-retained
 * component adds the class to Hilt's view model key set. The module in the view model component
 * binds an injected FundingFragmentViewModel into the view model map as a ViewModel, under the
 * same class key.
 */
package com.alrador.xiaoben.viewmodel.fragment.funding;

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
    topLevelClass = FundingFragmentViewModel.class
)
public final class FundingViewModelModule {
  /**
   * Private constructor: this outer class only holds the nested modules and is never created.
   */
  private FundingViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FundingFeatureFlagModule {
    private FundingFeatureFlagModule() {
    }

    // Marks the view model's key in the Hilt view model key set.
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(FundingFragmentViewModel.class)
    public static boolean provideFeatureFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class FundingViewModelBindingModule {
    private FundingViewModelBindingModule() {
    }

    /**
     * Abstract with no body: Dagger satisfies it by injecting FundingFragmentViewModel and
     * upcasting it to ViewModel.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(FundingFragmentViewModel.class)
    public abstract ViewModel bindFundingViewModel(FundingFragmentViewModel viewModel);
  }
}
