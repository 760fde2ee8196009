package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that register {@link CreateRolePresetViewModel} in the {@link HiltViewModelMap}.
 */
@I2.a_2(
    topLevelClass = CreateRolePresetViewModel.class
)
public final class AiChatThirdViewModelModule {
  /**
   * Container for the nested modules only; it is never instantiated.
   */
  private AiChatThirdViewModelModule() {
  }

  /**
   * Puts CreateRolePresetViewModel into the HiltViewModelMap under its class key.
   */
  @InstallIn(A2.f_2.class)
  @y2.h_2
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * This binds the {@link CreateRolePresetViewModel} into the
     * {@link HiltViewModelMap}.
     */
    @y2.a_2
    @X2.d_2
    @HiltViewModelMap
    @X2.f_2(CreateRolePresetViewModel.class)
    public abstract ViewModel bindViewModel(CreateRolePresetViewModel viewModel);
  }

  @InstallIn(A2.b_2.class)
  @y2.h_2
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; the KeySet and key annotations bind this entry to
     * CreateRolePresetViewModel.
     */
    @y2.i_2
    @X2.d_2
    @HiltViewModelMap.KeySet
    @X2.f_2(CreateRolePresetViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
