package com.alrador.xiaoben.viewmodel.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name string as ShareDialogViewModelKeyHolder; change both together.
 */
@DaggerGenerated
@IdentifierNameString
public final class ShareDialogViewModelKeyHolderAlt {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.y";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static BannerListViewModel viewModel;
}
