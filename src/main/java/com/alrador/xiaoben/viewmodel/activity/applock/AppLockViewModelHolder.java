/*
 * Pairs a class-name string, which R8 rewrites if it renames the class, with a kept field of the
 * ExternalAppListViewModel type.
 */
package com.alrador.xiaoben.viewmodel.activity.applock;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AppLockViewModelHolder {
  public static String className = "com.alrador.xiaoben.viewmodel.activity.applock.a";

  @KeepFieldType
  static ExternalAppListViewModel viewModel;
}
