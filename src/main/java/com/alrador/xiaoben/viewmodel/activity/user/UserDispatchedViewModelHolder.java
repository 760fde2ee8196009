package com.alrador.xiaoben.viewmodel.activity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the class name of the view model used as its lazy map key.
 */
@DaggerGenerated
@IdentifierNameString
public final class UserDispatchedViewModelHolder {
  @KeepFieldType
  static LoginViewModel viewModel;

  public static String className = "com.alrador.xiaoben.viewmodel.activity.user.g";
}
