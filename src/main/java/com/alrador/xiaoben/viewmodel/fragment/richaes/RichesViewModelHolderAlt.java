package com.alrador.xiaoben.viewmodel.fragment.richaes;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name and type for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class RichesViewModelHolderAlt {
  public static String className = "com.alrador.xiaoben.viewmodel.fragment.richaes.a";

  /**
   * Never assigned here. It exists so the RichesViewModel type survives shrinking together with
   * className.
   */
  @KeepFieldType
  static RichesViewModel viewModel;

}
