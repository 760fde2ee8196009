package com.alrador.xiaoben.viewmodel.dialog.aichat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@IdentifierNameString
@DaggerGenerated
public final class AiChatViewModelHolder2 {
    /**
     * Kept for its declared type; no value is assigned here.
     */
    @KeepFieldType
    static ChooseVoiceViewModel viewModel;

    /**
     * Registry2 holds the identical string, so the two must be changed together.
     */
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.aichat.s";
}
