package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class and the class name used as the lazy map key of {@link ChatSettingViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AiChatViewModelHolder {
  /**
   * Identical to AiChatViewModelRef.className; both hold the lazy map key for
   * ChatSettingViewModel.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.aichat.g";

  /**
   * Never assigned here; only its declared type matters.
   */
  @KeepFieldType
  static ChatSettingViewModel instance;
}
