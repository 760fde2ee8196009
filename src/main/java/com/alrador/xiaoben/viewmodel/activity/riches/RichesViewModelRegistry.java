/*
 * Holds a class-name string and a static field typed as RichesDisableViewModel, both under Dagger
 * annotations. The class has no methods that touch either field.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RichesViewModelRegistry {
  @KeepFieldType
  static RichesDisableViewModel viewModelInstance;

  public static String className = "com.alrador.xiaoben.viewmodel.activity.riches.s";
}
