/*
 * Supplies the Boolean for PartMainViewModel's entry in the Hilt view model key set. get() boxes
 * the result of isEnabled(), which calls PartsViewModelKeySetModule.provideEnabled() and so is
 * always true; with no state, one shared instance is enough.
 */
package com.alrador.xiaoben.viewmodel.activity.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PartsViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * The nested holder initializes on first use, so the single instance is built lazily and once.
   */
  public static PartsViewModelKeySetProvider getInstance() {
    return PartsViewModelKeySetProviderHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PartsViewModelModule.PartsViewModelKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class PartsViewModelKeySetProviderHolder {
    static final PartsViewModelKeySetProvider INSTANCE = new PartsViewModelKeySetProvider();
  }
}
