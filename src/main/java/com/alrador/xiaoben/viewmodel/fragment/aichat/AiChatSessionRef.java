package com.alrador.xiaoben.viewmodel.fragment.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class-key map.
@DaggerGenerated
@IdentifierNameString
public final class AiChatSessionRef {
  @KeepFieldType
  static ChatVoiceViewModel viewModelRef;

  /**
   * Must name the class of the field above; the lazy map keys entries by this string.
   */
  public static String viewModelRefName = "com.alrador.xiaoben.viewmodel.fragment.aichat.g";
}
