/*
 * Supplies, as a Factory of Boolean, the ChatBillAnalyzeViewModel key-set flag by calling
 * AiChatSessionModule's key module. That method returns true, so get yields TRUE on each call;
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
public final class AiChatSessionKeySetProvider implements Factory<Boolean> {
  public static AiChatSessionKeySetProvider getInstance() {
    return AiChatSessionKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AiChatSessionModule.AiChatSessionKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when this class is first initialized, which the
   * first getInstance call triggers.
   */
  private static final class AiChatSessionKeySetHolder {
    static final AiChatSessionKeySetProvider INSTANCE = new AiChatSessionKeySetProvider();
  }
}
