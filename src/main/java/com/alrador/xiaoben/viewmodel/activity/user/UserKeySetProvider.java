/*
 * Supplies the boxed true value that registers AboutViewModel in the key-set map. get goes through
 * isKeySetEnabled to the module's enabled method, and getInstance returns one shared, stateless
 * object.
 */
package com.alrador.xiaoben.viewmodel.activity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the hilt view model key set entry of the view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static boolean isKeySetEnabled() {
    return UserViewModelModules.UserEnabledModule.enabled();
  }

  public static UserKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the instance is created when getInstance first loads this class, and JVM
   * initialization guarantees a single creation.
   */
  private static final class InstanceHolder {
    static final UserKeySetProvider INSTANCE = new UserKeySetProvider();
  }
}
