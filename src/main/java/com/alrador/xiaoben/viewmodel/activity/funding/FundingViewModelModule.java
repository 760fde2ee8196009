package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

/**
 * Not meant to be instantiated. The nested classes hold the key-set entry and the map binding for
 * a.
 */
@I2.a_2(
        topLevelClass = a.class
)
public final class FundingViewModelModule {
    private FundingViewModelModule() {
    }

    @h_2
    @InstallIn(A2.b_2.class)
    public static final class FundingViewModelEnabledModule {
        private FundingViewModelEnabledModule() {
        }

        /**
         * Returns true unconditionally, so a is always present in the key set.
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
    public abstract static class FundingViewModelBindsModule {
        private FundingViewModelBindsModule() {
        }

        @y2.a_2
        @HiltViewModelMap
        @X2.d_2
        @X2.f_2(a.class)
        public abstract ViewModel bindViewModel(a viewModel);
    }
}
