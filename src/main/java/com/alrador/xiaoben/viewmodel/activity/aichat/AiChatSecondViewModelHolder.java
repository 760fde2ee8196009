package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class and the class name used as the lazy map key of {@link CreateDynamicBgViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AiChatSecondViewModelHolder {
  /**
   * Identical to AiChatSecondViewModelRef.className; both hold the lazy map key for
   * CreateDynamicBgViewModel.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.aichat.m";

  /**
   * Never assigned here; it exists only for its declared type.
   */
  @KeepFieldType
  static CreateDynamicBgViewModel instance;
}
