package com.alrador.xiaoben.viewmodel.activity.aichat;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Hilt modules that register {@link CreateDynamicBgViewModel} in the {@link HiltViewModelMap}.
 */
@I2.a_2(
    topLevelClass = CreateDynamicBgViewModel.class
)
public final class AiChatSecondViewModelModule {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private AiChatSecondViewModelModule() {
  }

  /**
   * Registers CreateDynamicBgViewModel in the HiltViewModelMap under its class key.
   */
  @InstallIn(A2.f_2.class)
  @y2.h_2
  public abstract static class BindingModule {
    private BindingModule() {
    }

    /**
     * This binds the {@link CreateDynamicBgViewModel} into the
     * {@link HiltViewModelMap}.
     */
    @y2.a_2
    @X2.d_2
    @HiltViewModelMap
    @X2.f_2(CreateDynamicBgViewModel.class)
    public abstract ViewModel bindViewModel(CreateDynamicBgViewModel viewModel);
  }

  @InstallIn(A2.b_2.class)
  @y2.h_2
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant; the KeySet and key annotations attach this entry to
     * CreateDynamicBgViewModel.
     */
    @y2.i_2
    @X2.d_2
    @HiltViewModelMap.KeySet
    @X2.f_2(CreateDynamicBgViewModel.class)
    public static boolean isEnabled() {
      return true;
    }
  }
}
