/*
 * Supplies the boxed boolean that places PaymentGuideInfoViewModel in Hilt's view model key set.
 * get() returns isEnabled(), which returns the detail module's provideFeatureFlag() result. That
 * method returns a literal true, so this factory always yields true.
 */
package com.alrador.xiaoben.viewmodel.fragment.paymentguide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentGuideDetailKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static PaymentGuideDetailKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PaymentGuideDetailViewModelModule.PaymentGuideDetailFeatureFlagModule.provideFeatureFlag();
  }

  /**
   * Initialization-on-demand holder: the single instance exists only after getInstance() first
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final PaymentGuideDetailKeySetProvider INSTANCE = new PaymentGuideDetailKeySetProvider();
  }
}
