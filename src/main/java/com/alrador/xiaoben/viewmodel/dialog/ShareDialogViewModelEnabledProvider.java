/*
 * Supplies the constant flag marking BannerListViewModel in Hilt's view-model key set; get boxes
 * isEnabled, which forwards to the enabled method nested in ShareDialogViewModelModule.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareDialogViewModelEnabledProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Returns the single shared instance, which the holder class builds once on first access.
   */
  public static ShareDialogViewModelEnabledProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return ShareDialogViewModelModule.ShareDialogViewModelEnabledModule.enabled();
  }

  private static final class InstanceHolder {
    static final ShareDialogViewModelEnabledProvider INSTANCE = new ShareDialogViewModelEnabledProvider();
  }
}
