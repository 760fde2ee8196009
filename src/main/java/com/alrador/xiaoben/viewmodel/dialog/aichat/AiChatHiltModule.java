/*
 * Registers ChooseVoiceViewModel with Hilt in two halves that share one lazy class key. A key-set
 * entry in the activity-retained component marks the class as handled, and a map binding in the
 * view model component supplies the instance. Both keys must name the same class, or the lookup by
 * class will not match.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ChooseVoiceViewModel.class)
public final class AiChatHiltModule {
    /**
     * The outer class only groups the two nested modules, and the private constructor keeps it
     * from being instantiated.
     */
    private AiChatHiltModule() {
    }

    // Marks the view model's key as present in Hilt's view model key set.
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class AiChatViewModelKeyModule {
        private AiChatViewModelKeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(ChooseVoiceViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            // Only the entry's key carries meaning here; the boolean value is the constant true.
            return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class AiChatViewModelBinding {
        private AiChatViewModelBinding() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(ChooseVoiceViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ChooseVoiceViewModel viewModel);
    }
}
