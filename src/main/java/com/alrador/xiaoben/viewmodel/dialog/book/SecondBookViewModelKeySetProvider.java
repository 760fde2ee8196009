/*
 * Supplies the Boolean key-set entry for MultipleChooseBookViewModel under the
 * HiltViewModelMap.KeySet qualifier. Both get and isEnabled forward to
 * SecondBookViewModelEnabledModule.provide, which returns true.
 */
package com.alrador.xiaoben.viewmodel.dialog.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SecondBookViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Returns a single shared instance, which works because the class keeps no state.
   */
  public static SecondBookViewModelKeySetProvider create() {
    return SecondBookViewModelKeySetProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return SecondBookViewModelModules.SecondBookViewModelEnabledModule.provide();
  }

  private static final class InstanceHolder {
    static final SecondBookViewModelKeySetProvider INSTANCE = new SecondBookViewModelKeySetProvider();
  }
}
