package com.alrador.xiaoben.viewmodel.dialog.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookViewModelRefs {
  /**
   * Never assigned. It only keeps the view model type referenced next to the key name.
   */
  @KeepFieldType
  static ChooseBookViewModel viewModel;

  // Name of the view model class, used as the lazy map key
  public static String lazyClassKeyName = "com.alrador.xiaoben.viewmodel.dialog.book.a";
}
