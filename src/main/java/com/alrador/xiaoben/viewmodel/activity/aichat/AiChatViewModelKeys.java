package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class AiChatViewModelKeys {
  /**
   * Holds the same value as AiChatViewModelKeyRegistry; change both together.
   */
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.aichat.y";

  /**
   * Never assigned or read here; only its declared type matters.
   */
  @KeepFieldType
  static AiChatViewModel viewModel;
}
