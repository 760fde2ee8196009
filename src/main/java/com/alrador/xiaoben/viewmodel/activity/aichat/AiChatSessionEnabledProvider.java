/*
 * Supplies the key-set flag for AiChatSessionViewModel through Dagger's Factory interface,
 * delegating to AiChatSessionFlagModule.isEnabled so the value is defined in a single place.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AiChatSessionEnabledProvider implements Factory<Boolean> {

  public static AiChatSessionEnabledProvider instance() {
    // Holder is initialized only when first touched, so the shared instance is created lazily and
    // exactly once.
    return Holder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AiChatSessionViewModelModule.AiChatSessionFlagModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class Holder {

    static final AiChatSessionEnabledProvider INSTANCE = new AiChatSessionEnabledProvider();
  }
}
