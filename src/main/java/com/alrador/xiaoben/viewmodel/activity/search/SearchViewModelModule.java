package com.alrador.xiaoben.viewmodel.activity.search;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = SearchBillViewModel.class
)
public final class SearchViewModelModule {
  private SearchViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public abstract static class SearchBindsModule {
    private SearchBindsModule() {
    }

    /**
     * Binds SearchBillViewModel into the HiltViewModelMap as a ViewModel.
     */
    @X2.d_2
    @X2.f_2(SearchBillViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SearchBillViewModel vm);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class SearchKeySetModule {
    private SearchKeySetModule() {
    }

    /**
     * Puts SearchBillViewModel's key into the key set. The value is always true.
     */
    @X2.d_2
    @X2.f_2(SearchBillViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean provideKeySetEnabled() {
      return true;
    }
  }
}
