package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class and the class name used as the lazy map key of {@link ChatSettingViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AiChatViewModelRef {
  /**
   * Same string as AiChatViewModelHolder.className; both must name the same ChatSettingViewModel
   * key.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.aichat.g";

  /**
   * Never assigned; kept only for its declared type.
   */
  @KeepFieldType
  static ChatSettingViewModel instance;
}
