package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Groups two nested modules, each installed in the component named by its InstallIn argument.
 */
@I2.a_2(
    topLevelClass = AiChatViewModel.class
)
public final class AiChatViewModelModule {
  private AiChatViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class AiChatBindingModule {
    private AiChatBindingModule() {
    }

    /**
     * Puts AiChatViewModel into the ViewModel map under its class.
     */
    @X2.d_2
    @X2.f_2(AiChatViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AiChatViewModel viewmodel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class AiChatFlagModule {
    private AiChatFlagModule() {
    }

    @X2.d_2
    @X2.f_2(AiChatViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so this key always reads as enabled.
      return true;
    }
  }
}
