/*
 * Supplies the boxed true value that registers LoginViewModel in the key-set map. get unboxes
 * nothing itself: it delegates to isKeySetEnabled, which returns the module's enabled result, and
 * getInstance hands out one shared, stateless object.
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
public final class UserDispatchedKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static boolean isKeySetEnabled() {
    return UserDispatchedViewModelModules.UserDispatchedEnabledModule.enabled();
  }

  public static UserDispatchedKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The lazy holder creates the instance on first access to getInstance, and JVM class
   * initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    static final UserDispatchedKeySetProvider INSTANCE = new UserDispatchedKeySetProvider();
  }
}
