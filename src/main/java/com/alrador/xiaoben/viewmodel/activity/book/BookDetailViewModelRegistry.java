package com.alrador.xiaoben.viewmodel.activity.book;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for the lazy class-key map binding.
@DaggerGenerated
@IdentifierNameString
public final class BookDetailViewModelRegistry {
  /**
   * Holds a field of the view model type so code shrinking keeps that class along with the name
   * below it.
   */
  @KeepFieldType
  static BookEditViewModel target;

  public static String className = "com.alrador.xiaoben.viewmodel.activity.book.g";
}
