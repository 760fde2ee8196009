package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

/**
 * A holder class that cannot be instantiated. Its nested classes carry the key-set entry and map
 * binding for m.
 */
@I2.a_2(
        topLevelClass = m.class
)
public final class FundingTertiaryViewModelModule {
    private FundingTertiaryViewModelModule() {
    }

    @h_2
    @InstallIn(A2.b_2.class)
    public static final class FundingTertiaryViewModelEnabledModule {
        private FundingTertiaryViewModelEnabledModule() {
        }

        /**
         * Unconditionally true, so m is always part of the key set.
         */
        @i_2
        @HiltViewModelMap.KeySet
        @X2.d_2
        @X2.f_2(m.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @h_2
    @InstallIn(A2.f_2.class)
    public abstract static class FundingTertiaryViewModelBindsModule {
        private FundingTertiaryViewModelBindsModule() {
        }

        @y2.a_2
        @HiltViewModelMap
        @X2.d_2
        @X2.f_2(m.class)
        public abstract ViewModel bindViewModel(m viewModel);
    }
}
