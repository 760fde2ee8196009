package com.alrador.xiaoben.viewmodel.activity.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same class name string as VipPlanViewModelKeyHolder; change both together.
 */
@DaggerGenerated
@IdentifierNameString
public final class VipPlanViewModelKeyHolderAlt {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.vip.g";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static VipViewModel viewModel;
}
