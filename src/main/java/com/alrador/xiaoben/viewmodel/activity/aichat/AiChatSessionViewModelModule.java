package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Groups two nested modules, each installed in the component named by its InstallIn argument.
 */
@I2.a_2(
    topLevelClass = AiChatSessionViewModel.class
)
public final class AiChatSessionViewModelModule {
  private AiChatSessionViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class AiChatSessionBindingModule {
    private AiChatSessionBindingModule() {
    }

    /**
     * Puts AiChatSessionViewModel into the ViewModel map under its class.
     */
    @X2.d_2
    @X2.f_2(AiChatSessionViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AiChatSessionViewModel viewmodel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class AiChatSessionFlagModule {
    private AiChatSessionFlagModule() {
    }

    @X2.d_2
    @X2.f_2(AiChatSessionViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so this key always reads as enabled for every lookup.
      return true;
    }
  }
}
