package com.alrador.xiaoben.viewmodel.activity.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name string as VipViewModelKeyHolder; change both together.
 */
@DaggerGenerated
@IdentifierNameString
public final class VipViewModelKeyHolderAlt {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.vip.a";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static RenewViewModel viewModel;
}
