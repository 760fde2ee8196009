/*
 * Serves the BillExportViewModel KeySet entry as a Factory<Boolean> by delegating to
 * BillViewModelKeyModuleO.provide, which returns true.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillViewModelKeySetProviderQ implements Factory<Boolean> {
  public static BillViewModelKeySetProviderQ instance() {
    return InstanceHolderQ.instance;
  }

  public static boolean hasViewModelKey() {
    return BillViewModelHiltModuleO.BillViewModelKeyModuleO.provide();
  }

  @Override
  public Boolean get() {
    return hasViewModelKey();
  }

  /**
   * The shared factory is created lazily and once, when instance() first initializes this holder
   * class.
   */
  private static final class InstanceHolderQ {
    static final BillViewModelKeySetProviderQ instance = new BillViewModelKeySetProviderQ();
  }
}
