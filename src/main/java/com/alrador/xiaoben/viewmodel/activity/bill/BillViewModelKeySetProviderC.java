/*
 * Serves the CalendarBillViewModel KeySet entry as a Factory<Boolean> by delegating to
 * BillViewModelKeyModuleA.provide, which returns true.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BillViewModelKeySetProviderC implements Factory<Boolean> {
  public static BillViewModelKeySetProviderC instance() {
    return InstanceHolderC.instance;
  }

  public static boolean hasViewModelKey() {
    return BillViewModelHiltModuleA.BillViewModelKeyModuleA.provide();
  }

  @Override
  public Boolean get() {
    return hasViewModelKey();
  }

  /**
   * The holder class creates the shared instance when instance() is first called, and class
   * initialization makes that happen exactly once.
   */
  private static final class InstanceHolderC {
    static final BillViewModelKeySetProviderC instance = new BillViewModelKeySetProviderC();
  }
}
