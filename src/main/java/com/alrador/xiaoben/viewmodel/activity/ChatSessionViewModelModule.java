package com.alrador.xiaoben.viewmodel.activity;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Groups two nested modules, each installed in the component named by its InstallIn argument.
 */
@I2.a_2(
    topLevelClass = SplashViewModel.class
)
public final class ChatSessionViewModelModule {
  private ChatSessionViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ChatSessionBindingModule {
    private ChatSessionBindingModule() {
    }

    /**
     * Puts SplashViewModel into the ViewModel map under its class.
     */
    @X2.d_2
    @X2.f_2(SplashViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SplashViewModel viewmodel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class ChatSessionFlagModule {
    private ChatSessionFlagModule() {
    }

    @X2.d_2
    @X2.f_2(SplashViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so this key always reads as enabled.
      return true;
    }
  }
}
