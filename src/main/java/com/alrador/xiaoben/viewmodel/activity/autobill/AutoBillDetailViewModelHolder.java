/*
 * Pairs a class-name string, which R8 rewrites if it renames the class, with a kept field of the
 * BillIdentifiedViewModel type.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AutoBillDetailViewModelHolder {
  public static String className = "com.alrador.xiaoben.viewmodel.activity.autobill.g";

  @KeepFieldType
  static BillIdentifiedViewModel viewModel;
}
