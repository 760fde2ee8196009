package com.alrador.xiaoben.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@I2.a_2(
    topLevelClass = BillIdentifiedViewModel.class
)
public final class AutoBillDetailViewModelModule {
  private AutoBillDetailViewModelModule() {
  }

  @y2.h_2
  @InstallIn(A2.f_2.class)
  public static abstract class AutoBillDetailBindingModule {
    private AutoBillDetailBindingModule() {
    }

    /**
     * Puts this view model into the HiltViewModelMap under its own class, so Hilt's view model
     * factory can build it.
     */
    @X2.d_2
    @X2.f_2(BillIdentifiedViewModel.class)
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(BillIdentifiedViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(A2.b_2.class)
  public static final class AutoBillDetailEnabledModule {
    private AutoBillDetailEnabledModule() {
    }

    /**
     * Always returns true, which only marks BillIdentifiedViewModel as a member of the key set.
     */
    @X2.d_2
    @X2.f_2(BillIdentifiedViewModel.class)
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
