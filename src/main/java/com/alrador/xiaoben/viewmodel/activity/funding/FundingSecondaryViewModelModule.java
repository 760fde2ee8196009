package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

/**
 * A non-instantiable holder. The nested classes register g in the key set and in the map binding.
 */
@I2.a_2(
        topLevelClass = g.class
)
public final class FundingSecondaryViewModelModule {
    private FundingSecondaryViewModelModule() {
    }

    @h_2
    @InstallIn(A2.b_2.class)
    public static final class FundingSecondaryViewModelEnabledModule {
        private FundingSecondaryViewModelEnabledModule() {
        }

        /**
         * Always returns true, so g is always listed in the key set.
         */
        @i_2
        @HiltViewModelMap.KeySet
        @X2.d_2
        @X2.f_2(g.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @h_2
    @InstallIn(A2.f_2.class)
    public abstract static class FundingSecondaryViewModelBindsModule {
        private FundingSecondaryViewModelBindsModule() {
        }

        @y2.a_2
        @HiltViewModelMap
        @X2.d_2
        @X2.f_2(g.class)
        public abstract ViewModel bindViewModel(g viewModel);
    }
}
