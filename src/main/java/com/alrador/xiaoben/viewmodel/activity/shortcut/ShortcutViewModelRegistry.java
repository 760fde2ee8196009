/*
 * Holds a class-name string and a static field typed as QuestionnaireSurveyViewModel, both under
 * Dagger annotations. The class has no methods that read or write either field.
 */
package com.alrador.xiaoben.viewmodel.activity.shortcut;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ShortcutViewModelRegistry {
  @KeepFieldType
  static QuestionnaireSurveyViewModel viewModelInstance;

  public static String className = "com.alrador.xiaoben.viewmodel.activity.shortcut.a";
}
