/*
 * Supplies the Boolean key-set entry for FundingSpecimenViewModel under the
 * HiltViewModelMap.KeySet qualifier. get and isEnabled both forward to
 * ThirdFundingViewModelEnabledModule.provide, which returns true.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThirdFundingViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Hands out one shared instance, which works because the class holds no state.
   */
  public static ThirdFundingViewModelKeySetProvider create() {
    return ThirdFundingViewModelKeySetProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ThirdFundingViewModelModules.ThirdFundingViewModelEnabledModule.provide();
  }

  /**
   * The nested holder delays building the singleton until create first touches it.
   */
  private static final class InstanceHolder {
    static final ThirdFundingViewModelKeySetProvider INSTANCE = new ThirdFundingViewModelKeySetProvider();
  }
}
