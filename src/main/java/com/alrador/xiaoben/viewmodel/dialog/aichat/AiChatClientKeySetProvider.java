/*
 * Supplies, as a Factory of Boolean, the ChatHomeWhisperViewModel key-set flag by calling
 * AiChatClientModule's key module. That method returns true, so get yields TRUE each time;
 * getInstance shares one lazily created instance.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AiChatClientKeySetProvider implements Factory<Boolean> {
  public static AiChatClientKeySetProvider getInstance() {
    return AiChatClientKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AiChatClientModule.AiChatClientKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE only when this class is first initialized, on the first
   * getInstance call.
   */
  private static final class AiChatClientKeySetHolder {
    static final AiChatClientKeySetProvider INSTANCE = new AiChatClientKeySetProvider();
  }
}
