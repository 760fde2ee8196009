package com.alrador.xiaoben.viewmodel.activity.active;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.h_2;
import y2.i_2;

/**
 * Groups two nested modules, each installed in the component named by its InstallIn argument.
 */
@I2.a_2(
    topLevelClass = ActiveHintViewModel.class
)
public final class ActiveChatViewModelModule {
  private ActiveChatViewModelModule() {
  }

  @h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ActiveChatBindingModule {
    private ActiveChatBindingModule() {
    }

    /**
     * Puts ActiveHintViewModel into the ViewModel map under its class.
     */
    @X2.d_2
    @X2.f_2(ActiveHintViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ActiveHintViewModel viewmodel);
  }

  @h_2
  @InstallIn(A2.b_2.class)
  public static final class ActiveChatFlagModule {
    private ActiveChatFlagModule() {
    }

    @X2.d_2
    @X2.f_2(ActiveHintViewModel.class)
    @i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      // Always true, so this key always reads as enabled for every lookup.
      return true;
    }
  }
}
