/*
 * Registers PaymentGuideOrderViewModel with Hilt through two nested Dagger modules. The
 * activity-retained module puts true into the key set under the view model's class. The view model
 * component module puts the injected PaymentGuideOrderViewModel, typed as ViewModel, into the view
 * model map under that same class key.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide;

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
    topLevelClass = PaymentGuideOrderViewModel.class
)
public final class PaymentGuideFlowViewModelModule {
  /**
   * Private constructor: the outer class is never created and exists only to hold the modules.
   */
  private PaymentGuideFlowViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class PaymentGuideFlowFeatureFlagModule {
    private PaymentGuideFlowFeatureFlagModule() {
    }

    // Marks the view model's key in the Hilt view model key set.
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(PaymentGuideOrderViewModel.class)
    public static boolean provideFeatureFlag() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class PaymentGuideFlowViewModelBindingModule {
    private PaymentGuideFlowViewModelBindingModule() {
    }

    /**
     * Bodiless binding: Dagger supplies an injected PaymentGuideOrderViewModel and stores it as a
     * ViewModel under the class key.
     */
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(PaymentGuideOrderViewModel.class)
    public abstract ViewModel bindPaymentGuideFlowViewModel(PaymentGuideOrderViewModel viewModel);
  }
}
