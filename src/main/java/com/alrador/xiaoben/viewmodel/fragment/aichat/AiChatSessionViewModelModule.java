/*
 * Registers ChatVoiceViewModel with Hilt. The module installed in ViewModelComponent binds it into
 * the ViewModel map under a lazy class key. The module installed in ActivityRetainedComponent puts
 * true under the same ChatVoiceViewModel key in the key set. Neither the outer class nor the
 * holders are instantiated, since their constructors are private.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChatVoiceViewModel.class
)
public final class AiChatSessionViewModelModule {
  private AiChatSessionViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AiChatSessionBindsModule {
    private AiChatSessionBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatVoiceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatVoiceViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AiChatSessionEnabledModule {
    private AiChatSessionEnabledModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatVoiceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Returns a fixed true. AiChatSessionKeySetProvider delegates here, so changing this value
      // alters both.
      return true;
    }
  }
}
