/*
 * Supplies the constant flag that marks RenewViewModel in Hilt's view-model key set; get boxes
 * isEnabled, which simply forwards to the enabled method of VipViewModelModule's nested module.
 */
package com.alrador.xiaoben.viewmodel.activity.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VipViewModelEnabledProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Returns one shared instance, built lazily when the holder class is first initialised.
   */
  public static VipViewModelEnabledProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return VipViewModelModule.VipViewModelEnabledModule.enabled();
  }

  private static final class InstanceHolder {
    static final VipViewModelEnabledProvider INSTANCE = new VipViewModelEnabledProvider();
  }
}
