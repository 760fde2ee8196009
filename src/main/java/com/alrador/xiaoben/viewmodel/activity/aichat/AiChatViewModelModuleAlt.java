package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Groups two nested modules for AiImageAnimationViewModel, each installed in the component named
 * by its InstallIn argument.
 */
@I2.a_2(
    topLevelClass = AiImageAnimationViewModel.class
)
public final class AiChatViewModelModuleAlt {
  private AiChatViewModelModuleAlt() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class AiChatAltBindingModule {
    private AiChatAltBindingModule() {
    }

    /**
     * Puts AiImageAnimationViewModel into the ViewModel map under its class.
     */
    @X2.d_2
    @X2.f_2(AiImageAnimationViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AiImageAnimationViewModel viewmodel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class AiChatAltFlagModule {
    private AiChatAltFlagModule() {
    }

    @X2.d_2
    @X2.f_2(AiImageAnimationViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so this key always reads as enabled.
      return true;
    }
  }
}
