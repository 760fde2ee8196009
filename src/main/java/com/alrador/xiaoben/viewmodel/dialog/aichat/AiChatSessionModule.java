/*
 * Registers ChatBillAnalyzeViewModel with Hilt's view model lookup through two nested Dagger
 * modules. The one installed in ViewModelComponent binds the injected view model into the
 * HiltViewModelMap under its lazy class key. The one installed in SingletonComponent puts a true
 * entry under that same key into the HiltViewModelMap.KeySet map, so both annotations must keep
 * naming the same class.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ChatBillAnalyzeViewModel.class
)
public final class AiChatSessionModule {
  private AiChatSessionModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AiChatSessionBindsModule {
    private AiChatSessionBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatBillAnalyzeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChatBillAnalyzeViewModel viewmodel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class AiChatSessionKeyModule {
    private AiChatSessionKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ChatBillAnalyzeViewModel.class)
    public static boolean provideEnabled() {
      // AiChatSessionKeySetProvider returns this same constant, so the two stay in step.
      return true;
    }
  }
}
