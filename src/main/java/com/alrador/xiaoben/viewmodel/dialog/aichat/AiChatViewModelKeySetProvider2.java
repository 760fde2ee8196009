/*
 * Exposes the key-set value for ChooseVoiceViewModel as a Factory of Boolean by delegating to the
 * module's static method, so both always report the same true.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AiChatViewModelKeySetProvider2 implements Factory<Boolean> {
    public static AiChatViewModelKeySetProvider2 getInstance() {
        return AiChatViewModelKeySetProvider2.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return AiChatHiltModule.AiChatViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    private static final class SingletonHolder {
        /**
         * The holder class is initialized on the first getInstance call, so Java class
         * initialization creates this instance lazily and exactly once.
         */
        static final AiChatViewModelKeySetProvider2 INSTANCE = new AiChatViewModelKeySetProvider2();
    }
}
