package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Keeps the class and the class name used as the lazy map key of {@link CreateDynamicBgViewModel}.
 */
@DaggerGenerated
@IdentifierNameString
public final class AiChatSecondViewModelRef {
  /**
   * Same string as AiChatSecondViewModelHolder.className; both name the CreateDynamicBgViewModel
   * key.
   */
  public static String className = "com.alrador.xiaoben.viewmodel.activity.aichat.m";

  /**
   * Never assigned; kept only for its declared type.
   */
  @KeepFieldType
  static CreateDynamicBgViewModel instance;
}
