/*
 * Supplies the Boolean for this view model's key-set entry. get() and isEnabled() both return
 * whatever BillViewModelModule.EnabledModule.provideEnabled() returns, and getInstance() hands out
 * one shared instance.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillViewModelKeySet implements Factory<Boolean> {
  /**
   * The holder-class idiom makes the JVM create the single instance on first use of getInstance(),
   * once and without explicit locking.
   */
  private static final class SingletonHolder {
    static final BillViewModelKeySet instance = new BillViewModelKeySet();
  }

  public static BillViewModelKeySet getInstance() {
    return SingletonHolder.instance;
  }

  public static boolean isEnabled() {
    return BillViewModelModule.EnabledModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }
}
