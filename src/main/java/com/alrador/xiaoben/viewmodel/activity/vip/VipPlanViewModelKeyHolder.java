package com.alrador.xiaoben.viewmodel.activity.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name held as text, not as a type reference; the field is public, static and non-final.
 */
@DaggerGenerated
@IdentifierNameString
public final class VipPlanViewModelKeyHolder {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.vip.g";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static VipViewModel viewModel;
}
