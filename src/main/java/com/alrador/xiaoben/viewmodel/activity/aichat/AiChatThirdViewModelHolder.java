package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class and the class name used as the lazy map key of {@link CreateRolePresetViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AiChatThirdViewModelHolder {
  /**
   * Identical to AiChatThirdViewModelRef.className; both hold the lazy map key for
   * CreateRolePresetViewModel.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.aichat.s";

  /**
   * Never assigned here; only its declared type matters.
   */
  @KeepFieldType
  static CreateRolePresetViewModel instance;
}
