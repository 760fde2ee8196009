/*
 * Supplies the Boolean key-set entry for RichesDisableViewModel as a Dagger Factory with one
 * shared instance. get boxes the value from isKeySetEnabled, which returns
 * RichesKeySetModule.provideKeySetEnabled, so the result is true.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RichesKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static RichesKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return RichesViewModelModule2.RichesKeySetModule.provideKeySetEnabled();
  }

  /**
   * The JVM runs this holder's initializer once, on the first getInstance call, so the instance is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final RichesKeySetProvider INSTANCE = new RichesKeySetProvider();
  }
}
