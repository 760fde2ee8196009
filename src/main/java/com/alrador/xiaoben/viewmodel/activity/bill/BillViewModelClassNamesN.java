package com.alrador.xiaoben.viewmodel.activity.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the view model class and its name for the lazy class key.
 */
@DaggerGenerated
@IdentifierNameString
public final class BillViewModelClassNamesN {
  @KeepFieldType
  static ReceiptPurchaseViewModel viewModelHolder;

  /**
   * Same string as BillViewModelClassNamesP, which holds the same ReceiptPurchaseViewModel type.
   */
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.bill.K";
}
