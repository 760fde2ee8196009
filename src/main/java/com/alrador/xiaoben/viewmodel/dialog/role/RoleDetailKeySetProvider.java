/*
 * Supplies the Boolean registered for ChooseSparkleViewModel in Hilt's view model keyset as a
 * stateless singleton Factory. get() boxes whatever RoleDetailProvidesModule.provideEnabled
 * returns, which is always true.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RoleDetailKeySetProvider implements Factory<Boolean> {
  public static RoleDetailKeySetProvider getInstance() {
    return RoleDetailKeySetProvider.InstanceHolder.INSTANCE;
  }

  public static boolean isRoleDetailEnabled() {
    return RoleDetailViewModelModule.RoleDetailProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isRoleDetailEnabled();
  }

  /**
   * Lazy holder: the single instance is created only when getInstance first reads INSTANCE,
   * because class initialization runs once.
   */
  private static final class InstanceHolder {
    static final RoleDetailKeySetProvider INSTANCE = new RoleDetailKeySetProvider();
  }
}
