package com.alrador.xiaoben.viewmodel.dialog.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class and its name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class AiChatModelHolder {
  @KeepFieldType
  static ChatBgChooseViewModel instance;

  /**
   * Not final, so each read goes through the field instead of an inlined constant.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.dialog.aichat.a";
}
