/*
 * Supplies the key-set flag for AiImageAnimationViewModel through Dagger's Factory interface,
 * delegating to AiChatAltFlagModule.isEnabled so the value has one source.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AiChatAltEnabledProvider implements Factory<Boolean> {

  public static AiChatAltEnabledProvider instance() {
    // Holder is initialized by the JVM on first use, which creates the shared instance lazily and
    // only once.
    return Holder.INSTANCE;
  }

  public static boolean isEnabled() {
    return AiChatViewModelModuleAlt.AiChatAltFlagModule.isEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class Holder {

    static final AiChatAltEnabledProvider INSTANCE = new AiChatAltEnabledProvider();
  }
}
