package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name string as RechargeDialogViewModelKeyHolder; change both together.
 */
@DaggerGenerated
@IdentifierNameString
public final class RechargeDialogViewModelKeyHolderAlt {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.g";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static RichesChooseViewModel viewModel;
}
