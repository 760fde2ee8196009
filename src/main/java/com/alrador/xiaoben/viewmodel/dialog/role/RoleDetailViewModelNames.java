/*
 * Pairs a class-name string with a static field typed ChooseSparkleViewModel, marked as a class
 * identifier and a kept field type.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RoleDetailViewModelNames {
  public static String className = "com.alrador.xiaoben.viewmodel.dialog.role.g";

  @KeepFieldType
  static ChooseSparkleViewModel viewModel;
}
