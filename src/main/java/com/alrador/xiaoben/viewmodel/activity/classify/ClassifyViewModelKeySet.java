/*
 * Supplies, as a Dagger Factory<Boolean>, the flag returned by
 * ClassifyViewModelModule.ClassifyViewModelEnabledModule.isEnabled(). Both get() and
 * isKeyEnabled() read that method, so changing it changes this value.
 */
package com.alrador.xiaoben.viewmodel.activity.classify;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClassifyViewModelKeySet implements Factory<Boolean> {
  /**
   * Holder idiom: INSTANCE is created when getInstance() first touches this nested class, and
   * class initialization gives every caller the same object.
   */
  private static final class InstanceHolder {
    static final ClassifyViewModelKeySet INSTANCE = new ClassifyViewModelKeySet();
  }

  @Override
  public Boolean get() {
    return isKeyEnabled();
  }

  public static ClassifyViewModelKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isKeyEnabled() {
    return ClassifyViewModelModule.ClassifyViewModelEnabledModule.isEnabled();
  }
}
