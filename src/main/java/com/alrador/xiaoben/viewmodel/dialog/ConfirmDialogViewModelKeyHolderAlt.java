package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name string as ConfirmDialogViewModelKeyHolder; change both together.
 */
@DaggerGenerated
@IdentifierNameString
public final class ConfirmDialogViewModelKeyHolderAlt {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.a";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static ClassifyViewModel viewModel;
}
