package com.alrador.xiaoben.viewmodel.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy map key.
@DaggerGenerated
@IdentifierNameString
public final class ChatSessionKeyRegistry {
  /**
   * Holds the same value as ChatSessionViewModelKeys; change both together.
   */
  public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.activity.g";

  /**
   * Never assigned or read here; only its declared type matters.
   */
  @KeepFieldType
  static SplashViewModel viewModel;
}
