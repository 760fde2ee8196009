/*
 * Exposes as a singleton Factory the Boolean keyset value for ChooseRoleOptionViewModel. get()
 * boxes the result of RoleViewModelProvidesModule.provideEnabled, which is always true.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoleKeySetProvider implements Factory<Boolean> {
  public static RoleKeySetProvider getInstance() {
    return RoleKeySetProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isRoleEnabled() {
    return RoleViewModelModule.RoleViewModelProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isRoleEnabled();
  }

  /**
   * Lazy holder: the instance is built on the first getInstance call, since class initialization
   * happens once.
   */
  private static final class InstanceHolder {
    static final RoleKeySetProvider INSTANCE = new RoleKeySetProvider();
  }
}
