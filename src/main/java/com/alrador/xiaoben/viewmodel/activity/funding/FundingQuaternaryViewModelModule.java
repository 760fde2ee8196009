package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

/**
 * A holder with a private constructor. The nested classes register s in the key set and supply its
 * map binding.
 */
@I2.a_2(
        topLevelClass = s.class
)
public final class FundingQuaternaryViewModelModule {
    private FundingQuaternaryViewModelModule() {
    }

    @h_2
    @InstallIn(A2.b_2.class)
    public static final class FundingQuaternaryViewModelEnabledModule {
        private FundingQuaternaryViewModelEnabledModule() {
        }

        /**
         * Always returns true, so s is always included in the key set.
         */
        @i_2
        @HiltViewModelMap.KeySet
        @X2.d_2
        @X2.f_2(s.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @h_2
    @InstallIn(A2.f_2.class)
    public abstract static class FundingQuaternaryViewModelBindsModule {
        private FundingQuaternaryViewModelBindsModule() {
        }

        @y2.a_2
        @HiltViewModelMap
        @X2.d_2
        @X2.f_2(s.class)
        public abstract ViewModel bindViewModel(s viewModel);
    }
}
