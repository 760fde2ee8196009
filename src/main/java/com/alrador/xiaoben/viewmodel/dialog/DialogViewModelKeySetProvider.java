/*
 * Supplies, as a Factory of Boolean, the ShareViewModel key-set flag by calling
 * DialogViewModelModule's key module. Since that method returns true, get returns TRUE on every
 * call; getInstance shares one lazily created instance.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DialogViewModelKeySetProvider implements Factory<Boolean> {
  public static DialogViewModelKeySetProvider getInstance() {
    return DialogViewModelKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return DialogViewModelModule.DialogViewModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created only when the JVM first initializes this class, which
   * happens on the first getInstance call.
   */
  private static final class DialogViewModelKeySetHolder {
    static final DialogViewModelKeySetProvider INSTANCE = new DialogViewModelKeySetProvider();
  }
}
