package com.alrador.xiaoben.viewmodel.dialog.autobill;

import androidx.lifecycle.ViewModel;

import X2.d_2;
import X2.f_2;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.a_2;
import y2.h_2;
import y2.i_2;

@I2.a_2(topLevelClass = AutoBillOpenSuccessDiscountViewModel.class)
public final class AutoBillHiltModule {
    /**
     * Not meant to be instantiated; the class just groups the nested key and binding declarations.
     */
    private AutoBillHiltModule() {}

    // Marks the view model's key as present in Hilt's view model key set.
    @h_2
    @InstallIn(A2.b_2.class)
    public static final class AutoBillViewModelKeyModule {
        private AutoBillViewModelKeyModule() {}

        /**
         * What counts is that this key is present; the method always returns true.
         */
        @i_2
        @d_2
        @f_2(AutoBillOpenSuccessDiscountViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
          return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @h_2
    @InstallIn(A2.f_2.class)
    public abstract static class AutoBillViewModelBinding {
        private AutoBillViewModelBinding() {}

        /**
         * No body, so this only declares the view model as the value for its key and never creates
         * one.
         */
        @a_2
        @d_2
        @f_2(AutoBillOpenSuccessDiscountViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AutoBillOpenSuccessDiscountViewModel viewModel);
    }
}
