/*
 * Holds a class-name string and a static field typed as SearchBillViewModel, both under Dagger
 * annotations. The class has no methods that touch either field.
 */
package com.alrador.xiaoben.viewmodel.activity.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchViewModelRegistry {
  @KeepFieldType
  static SearchBillViewModel viewModelInstance;

  public static String className = "com.alrador.xiaoben.viewmodel.activity.search.a";
}
