/*
 * Supplies the Boolean that marks PartMineViewModel in the Hilt view model key set. get() forwards
 * through isEnabled() to PartsDetailKeySetModule.provideEnabled(), which returns true, so the
 * factory holds no state and one shared instance serves every caller.
 */
package com.alrador.xiaoben.viewmodel.activity.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PartsDetailKeySetProvider implements Factory<Boolean> {
  /**
   * The holder class loads on the first call, so the single instance is created lazily and only
   * once.
   */
  public static PartsDetailKeySetProvider getInstance() {
    return PartsDetailKeySetProviderHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return PartsDetailViewModelModule.PartsDetailKeySetModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class PartsDetailKeySetProviderHolder {
    static final PartsDetailKeySetProvider INSTANCE = new PartsDetailKeySetProvider();
  }
}
