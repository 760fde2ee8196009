/*
 * Supplies the Boolean that marks ConclusionViewModel in the view-model key set. It returns
 * whatever SummaryViewModelKeyModule.provide() returns, which is true. One stateless instance is
 * created lazily through a nested holder class.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SummaryViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static SummaryViewModelKeySetProvider getInstance() {
    return SummaryKeySetHolder.instance;
  }

  public static boolean isKeySetEnabled() {
    return SummaryViewModelModule.SummaryViewModelKeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until getInstance is first called, and JVM
   * class initialization makes that creation thread-safe.
   */
  private static final class SummaryKeySetHolder {
    static final SummaryViewModelKeySetProvider instance = new SummaryViewModelKeySetProvider();
  }
}
