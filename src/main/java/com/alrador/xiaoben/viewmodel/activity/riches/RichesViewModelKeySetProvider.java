/*
 * Supplies the Boolean for AddRichesViewModel's entry in the Hilt view model key set. get()
 * returns isEnabled(), which delegates to RichesViewModelKeySetModule.provideEnabled() and is
 * always true, so a single stateless instance serves every caller.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RichesViewModelKeySetProvider implements Factory<Boolean> {
  /**
   * The holder class loads on the first call, so the one instance is built lazily and only once.
   */
  public static RichesViewModelKeySetProvider getInstance() {
    return RichesViewModelKeySetProviderHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RichesViewModelModule.RichesViewModelKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class RichesViewModelKeySetProviderHolder {
    static final RichesViewModelKeySetProvider INSTANCE = new RichesViewModelKeySetProvider();
  }
}
