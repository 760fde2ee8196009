package com.alrador.xiaoben.viewmodel.activity.classify;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

/**
 * Holder only. The private constructor blocks instantiation, and the nested classes carry the
 * bindings for a.
 */
@I2.a_2(
    topLevelClass = a.class
)
public final class ClassifyViewModelModule {
  private ClassifyViewModelModule() {
  }

  @h_2
  @InstallIn(A2.b_2.class)
  public static final class ClassifyViewModelEnabledModule {
    private ClassifyViewModelEnabledModule() {
    }

    /**
     * Always true, so a is always listed in the key set.
     */
    @i_2
    @HiltViewModelMap.KeySet
    @X2.d_2
    @X2.f_2(a.class)
    public static boolean isEnabled() {
      return true;
    }
  }

  @h_2
  @InstallIn(A2.f_2.class)
  public abstract static class ClassifyViewModelBindsModule {
    private ClassifyViewModelBindsModule() {
    }

    @y2.a_2
    @HiltViewModelMap
    @X2.d_2
    @X2.f_2(a.class)
    public abstract ViewModel bindViewModel(a viewModel);
  }
}
