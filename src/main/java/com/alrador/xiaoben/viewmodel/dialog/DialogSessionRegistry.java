package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class and its name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class DialogSessionRegistry {
  @KeepFieldType
  static ShareViewModel instance;

  /**
   * Not final, so reads go through the field rather than an inlined constant.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.dialog.s";
}
