/*
 * Declares a class-name string and an AnalyzeChooseDateViewModel-typed static field, annotated so
 * that the name and the field's type are kept as identifiers.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalyzeViewModelMapRegistry {
  public static String className = "com.alrador.xiaoben.viewmodel.activity.analyze.a";

  /**
   * The holder for AnalyzeChooseDateViewModel.
   */
  @KeepFieldType
  static AnalyzeChooseDateViewModel instance;
}
