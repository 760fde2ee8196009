/*
 * Supplies the Boolean key-set entry by delegating to
 * AiChatSecondViewModelModule.KeyModule.isEnabled, which returns true. A single shared instance
 * comes from a lazily loaded holder class.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AiChatSecondKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isKeySetEnabled();
  }

  public static AiChatSecondKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isKeySetEnabled() {
    return AiChatSecondViewModelModule.KeyModule.isEnabled();
  }

  /**
   * The JVM loads this holder on the first getInstance call and creates the instance exactly once.
   */
  private static final class SingletonHolder {
    static final AiChatSecondKeySetProvider INSTANCE = new AiChatSecondKeySetProvider();
  }
}
