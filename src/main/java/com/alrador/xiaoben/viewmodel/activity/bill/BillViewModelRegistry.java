package com.alrador.xiaoben.viewmodel.activity.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model's class name for the lazy class-key map binding.
@DaggerGenerated
@IdentifierNameString
public final class BillViewModelRegistry {
  /**
   * Holds a field of the view model type so code shrinking keeps that class along with the name
   * below.
   */
  @KeepFieldType
  static BillViewModel target;

  public static String className = "com.alrador.xiaoben.viewmodel.activity.bill.s";
}
