package com.alrador.xiaoben.viewmodel.activity.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model class and its name for the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class BillViewModelClassNamesJ2 {
  @KeepFieldType
  static BillEditViewModel viewModelHolder;

  /**
   * Same string as BillViewModelClassNamesL, which holds the same view model type.
   */
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.bill.g";
}
