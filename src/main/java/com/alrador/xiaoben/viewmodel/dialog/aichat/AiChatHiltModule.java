package com.alrador.xiaoben.viewmodel.dialog.aichat;

import androidx.lifecycle.ViewModel;

import X2.d_2;
import X2.f_2;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.a_2;
import y2.h_2;
import y2.i_2;

@I2.a_2(topLevelClass = ChooseVoiceViewModel.class)
public final class AiChatHiltModule {
    /**
     * Never instantiated; the class only groups the nested key and binding declarations.
     */
    private AiChatHiltModule() {
    }

    // Marks the view model's key as present in Hilt's view model key set.
    @h_2
    @InstallIn(A2.b_2.class)
    public static final class AiChatViewModelKeyModule {
        private AiChatViewModelKeyModule() {
        }

        /**
         * Only the presence of this key matters, so the value is always true.
         */
        @i_2
        @d_2
        @f_2(ChooseVoiceViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @h_2
    @InstallIn(A2.f_2.class)
    public abstract static class AiChatViewModelBinding {
        private AiChatViewModelBinding() {
        }

        /**
         * Abstract with no body: nothing here constructs the view model, it is only declared as
         * the value for its key.
         */
        @a_2
        @d_2
        @f_2(ChooseVoiceViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ChooseVoiceViewModel viewModel);
    }
}
