package com.alrador.xiaoben.viewmodel.fragment.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Class name behind the view model's lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class AutoBillViewModelRegistryAlt {
  /**
   * The field type ties this entry to the view model class.
   */
  @KeepFieldType
  static AutoBillViewModel instance;

  /**
   * Keep this equal to the string in the non-Alt copy.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.fragment.autobill.a";
}
