package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name string as ReportDialogViewModelKeyHolder; change both together.
 */
@DaggerGenerated
@IdentifierNameString
public final class ReportDialogViewModelKeyHolderAlt {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.E";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static BannerViewModel viewModel;
}
