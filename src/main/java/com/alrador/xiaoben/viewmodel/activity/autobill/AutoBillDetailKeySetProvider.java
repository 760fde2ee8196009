/*
 * Supplies the key-set flag for BillIdentifiedViewModel as a Dagger Factory of Boolean, delegating
 * to the enabled module's provider method through one lazily built shared instance.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AutoBillDetailKeySetProvider implements Factory<Boolean> {
  /**
   * The JVM initializes SingletonHolder only on the first call here, so INSTANCE is created once
   * and then reused.
   */
  public static AutoBillDetailKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AutoBillDetailViewModelModule.AutoBillDetailEnabledModule.isEnabled();
  }

  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean.
    return isEnabled();
  }

  private static final class SingletonHolder {
    static final AutoBillDetailKeySetProvider INSTANCE = new AutoBillDetailKeySetProvider();
  }
}
