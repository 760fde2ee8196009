package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that register {@link ChatSettingViewModel} in the {@link HiltViewModelMap}.
 */
@I2.a_2(
    topLevelClass = ChatSettingViewModel.class
)
public final class AiChatViewModelModule2 {
  /**
   * Container for the nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private AiChatViewModelModule2() {
  }

  /**
   * Binds ChatSettingViewModel into the HiltViewModelMap, keyed by its class.
   */
  @InstallIn(A2.f_2.class)
  @y2.h_2
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * This binds the {@link ChatSettingViewModel} into the
     * {@link HiltViewModelMap}.
     */
    @y2.a_2
    @X2.d_2
    @HiltViewModelMap
    @X2.f_2(ChatSettingViewModel.class)
    public abstract ViewModel bindViewModel(ChatSettingViewModel viewModel);
  }

  @InstallIn(A2.b_2.class)
  @y2.h_2
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; the KeySet and key annotations tie this entry to
     * ChatSettingViewModel.
     */
    @y2.i_2
    @X2.d_2
    @HiltViewModelMap.KeySet
    @X2.f_2(ChatSettingViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
