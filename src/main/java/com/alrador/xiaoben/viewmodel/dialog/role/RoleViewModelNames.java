/*
 * Keeps a class-name string next to a static field typed ChooseRoleOptionViewModel, annotated as a
 * class identifier and a kept type.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoleViewModelNames {
  public static String className = "com.alrador.xiaoben.viewmodel.dialog.role.a";

  @KeepFieldType
  static ChooseRoleOptionViewModel viewModel;
}
