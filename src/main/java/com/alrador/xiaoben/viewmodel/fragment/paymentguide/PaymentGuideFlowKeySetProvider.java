/*
 * Supplies the boxed boolean that places PaymentGuideOrderViewModel in Hilt's view model key set.
 * get() and isEnabled() both forward to the flow module's provideFeatureFlag(), which returns a
 * literal true, so the result is always true.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentGuideFlowKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static PaymentGuideFlowKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PaymentGuideFlowViewModelModule.PaymentGuideFlowFeatureFlagModule.provideFeatureFlag();
  }

  /**
   * Holder idiom: INSTANCE is created once, when getInstance() first triggers loading of this
   * nested class.
   */
  private static final class InstanceHolder {
    static final PaymentGuideFlowKeySetProvider INSTANCE = new PaymentGuideFlowKeySetProvider();
  }
}
