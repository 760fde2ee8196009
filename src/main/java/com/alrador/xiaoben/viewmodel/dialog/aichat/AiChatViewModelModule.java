/*
 * Registers RoleInfoViewModel with Hilt's view model lookup through two nested Dagger modules. The
 * one installed in ViewModelComponent binds the injected view model into the HiltViewModelMap
 * under its lazy class key. The one installed in SingletonComponent puts a true entry under the
 * same key into the HiltViewModelMap.KeySet map, so both keys must name the same class.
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
    topLevelClass = RoleInfoViewModel.class
)
public final class AiChatViewModelModule {
  private AiChatViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AiChatViewModelBindsModule {
    private AiChatViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RoleInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(RoleInfoViewModel viewmodel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class AiChatViewModelKeyModule {
    private AiChatViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(RoleInfoViewModel.class)
    public static boolean provideEnabled() {
      // AiChatViewModelKeySetProvider returns this same constant, so changing it changes that
      // provider as well.
      return true;
    }
  }
}
