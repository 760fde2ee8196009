package com.alrador.xiaoben.viewmodel.fragment.richaes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name and type for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class RichesViewModelHolder {
  public static String className = "com.alrador.xiaoben.viewmodel.fragment.richaes.a";

  /**
   * Not assigned in this class. KeepFieldType keeps the RichesViewModel type alongside the stored
   * class name.
   */
  @KeepFieldType
  static RichesViewModel viewModel;

}
