/*
 * Supplies the Boolean entry stored under HomeChildViewModel in Hilt's view model key set. It
 * reads the value from FragmentViewModelModule's enabled module, which returns true.
 */
package com.alrador.xiaoben.viewmodel.fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FragmentViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  /**
   * The nested holder creates the single instance on its first use. Class initialization then
   * gives every caller that same object.
   */
  public static FragmentViewModelKeySetProvider getInstance() {
    return FragmentViewModelKeySetHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return FragmentViewModelModule.FragmentViewModelEnabledModule.isEnabled();
  }

  private static final class FragmentViewModelKeySetHolder {
    static final FragmentViewModelKeySetProvider INSTANCE = new FragmentViewModelKeySetProvider();
  }
}
