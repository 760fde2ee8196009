/*
 * Supplies the Boolean for RichesEditViewModel's entry in the Hilt view model key set. get() boxes
 * isEnabled(), which calls RichesOverviewKeySetModule.provideEnabled() and so is always true;
 * without state, one shared instance is enough.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RichesOverviewKeySetProvider implements Factory<Boolean> {
  /**
   * The nested holder initializes on first use, so the single instance is created lazily and only
   * once.
   */
  public static RichesOverviewKeySetProvider getInstance() {
    return RichesOverviewKeySetProviderHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RichesOverviewViewModelModule.RichesOverviewKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class RichesOverviewKeySetProviderHolder {
    static final RichesOverviewKeySetProvider INSTANCE = new RichesOverviewKeySetProvider();
  }
}
