package com.alrador.xiaoben.viewmodel.activity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of the view model used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class UserRepositoryProviderHolder {
  @KeepFieldType
  static UserInfoViewModel viewModel;

  /**
   * Same name as in UserRepositoryViewModelHolder. Both strings must change together with the
   * class name of m.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.user.m";
}
