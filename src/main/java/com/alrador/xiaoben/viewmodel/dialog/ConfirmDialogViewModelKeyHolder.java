package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name held as text, not as a type reference; the field is public, static and non-final.
 */
@DaggerGenerated
@IdentifierNameString
public final class ConfirmDialogViewModelKeyHolder {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.a";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static ClassifyViewModel viewModel;
}
