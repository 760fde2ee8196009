package com.alrador.xiaoben.viewmodel.dialog.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FundingViewModelKeys {
  /**
   * Never assigned. It exists only to keep the view model type referenced alongside the key name.
   */
  @KeepFieldType
  static FundingClassifyChooseViewModel viewModel;

  // Name of the view model class, used as the lazy map key
  public static String lazyClassKeyName = "com.alrador.xiaoben.viewmodel.dialog.funding.a";
}
