/*
 * Pairs a class-name string, which R8 rewrites if it renames the class, with a kept field of the
 * AppLockDetailViewModel type.
 */
package com.alrador.xiaoben.viewmodel.activity.applock;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppLockDetailViewModelKeys {
  public static String className = "com.alrador.xiaoben.viewmodel.activity.applock.g";

  @KeepFieldType
  static AppLockDetailViewModel viewModel;
}
