/*
 * Declares a class-name string and a ConclusionViewModel-typed static field, annotated so that the
 * name and the field's type are kept as identifiers.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SummaryViewModelMapRegistry {
  public static String className = "com.alrador.xiaoben.viewmodel.activity.analyze.m";

  /**
   * The holder for ConclusionViewModel.
   */
  @KeepFieldType
  static ConclusionViewModel instance;
}
