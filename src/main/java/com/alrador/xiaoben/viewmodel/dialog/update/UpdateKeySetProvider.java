/*
 * Provides, through a stateless singleton Factory, the Boolean keyset entry for
 * UpdateDialogViewModel. get() boxes the value of UpdateViewModelProvidesModule.provideEnabled,
 * which is always true.
 */
package com.alrador.xiaoben.viewmodel.dialog.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UpdateKeySetProvider implements Factory<Boolean> {
  public static UpdateKeySetProvider getInstance() {
    return UpdateKeySetProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isUpdateEnabled() {
    return UpdateViewModelModule.UpdateViewModelProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isUpdateEnabled();
  }

  /**
   * Holder idiom: INSTANCE is created lazily on first access to getInstance, relying on one-time
   * class initialization.
   */
  private static final class InstanceHolder {
    static final UpdateKeySetProvider INSTANCE = new UpdateKeySetProvider();
  }
}
