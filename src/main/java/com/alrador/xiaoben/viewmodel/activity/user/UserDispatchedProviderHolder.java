package com.alrador.xiaoben.viewmodel.activity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of the view model used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class UserDispatchedProviderHolder {
  @KeepFieldType
  static LoginViewModel viewModel;

  /**
   * Same name as in UserDispatchedViewModelHolder. Both strings must change together with the
   * class name of g.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.user.g";
}
