package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class and the class name used as the lazy map key of {@link CreateRolePresetViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AiChatThirdViewModelRef {
  /**
   * Same string as AiChatThirdViewModelHolder.className; both name the CreateRolePresetViewModel
   * key.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.aichat.s";

  /**
   * Never assigned; kept only for its declared type.
   */
  @KeepFieldType
  static CreateRolePresetViewModel instance;
}
