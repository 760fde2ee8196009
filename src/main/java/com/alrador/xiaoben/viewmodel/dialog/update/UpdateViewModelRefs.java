/*
 * Keeps a class-name string and a static UpdateDialogViewModel field, both annotated so the name
 * and type remain recorded.
 */
package com.alrador.xiaoben.viewmodel.dialog.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UpdateViewModelRefs {
  public static String className = "com.alrador.xiaoben.viewmodel.dialog.update.a";

  @KeepFieldType
  static UpdateDialogViewModel viewModel;
}
