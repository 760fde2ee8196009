package com.alrador.xiaoben.viewmodel.activity.analyze;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalyzeViewModelRegistry {
  /**
   * Holds the view model's class name as a string. The field is public, static and not final, so
   * it can be reassigned.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.analyze.a";

  // Referenced only so the view model type is kept.
  @KeepFieldType
  static AnalyzeChooseDateViewModel instance;
}
