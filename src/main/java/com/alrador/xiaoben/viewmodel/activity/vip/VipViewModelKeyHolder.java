package com.alrador.xiaoben.viewmodel.activity.vip;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Class name held as text, not as a type reference; the field is public, static and non-final.
 */
@DaggerGenerated
@IdentifierNameString
public final class VipViewModelKeyHolder {
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.vip.a";

  // Only referenced so that the view model type is kept.
  @KeepFieldType
  static RenewViewModel viewModel;
}
