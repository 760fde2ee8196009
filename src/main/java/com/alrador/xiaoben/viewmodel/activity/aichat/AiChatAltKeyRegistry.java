package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class AiChatAltKeyRegistry {
  /**
   * Holds the same value as AiChatViewModelKeyHolder; change both together.
   */
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.aichat.a";

  /**
   * Never assigned or read here; only its declared type matters.
   */
  @KeepFieldType
  static AiImageAnimationViewModel viewModel;
}
