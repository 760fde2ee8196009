/*
 * Supplies, as a Factory of Boolean, the ChatBgChooseViewModel key-set flag by calling
 * AiChatModelModule's key module. That method returns true, so get yields TRUE every time;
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
public final class AiChatModelKeySetProvider implements Factory<Boolean> {
  public static AiChatModelKeySetProvider getInstance() {
    return AiChatModelKeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AiChatModelModule.AiChatModelKeyModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  /**
   * Holder idiom: INSTANCE is built only when the JVM first initializes this class, on the first
   * getInstance call.
   */
  private static final class AiChatModelKeySetHolder {
    static final AiChatModelKeySetProvider INSTANCE = new AiChatModelKeySetProvider();
  }
}
