/*
 * Supplies the key set flag for RichesViewModel as a Factory by delegating to
 * RichesFlagModule.provideFlag, so get and isKeySetEnabled both yield true.
 */
package com.alrador.xiaoben.viewmodel.fragment.richaes;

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
    return RichesHiltModule.RichesFlagModule.provideFlag();
  }

  /**
   * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
   * makes that creation happen only once.
   */
  private static final class InstanceHolder {
    static final RichesKeySetProvider INSTANCE = new RichesKeySetProvider();
  }
}
