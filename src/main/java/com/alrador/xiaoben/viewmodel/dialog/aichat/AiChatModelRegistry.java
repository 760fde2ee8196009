package com.alrador.xiaoben.viewmodel.dialog.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class and its name for the lazy class key.
@DaggerGenerated
@IdentifierNameString
public final class AiChatModelRegistry {
  /**
   * The field only pins its type; nothing here assigns it, so it stays null.
   */
  @KeepFieldType
  static ChatBgChooseViewModel instance;

  public static String className = "com.alrador.xiaoben.viewmodel.dialog.aichat.a";
}
