/*
 * Registers FundingBillViewModel with Hilt through two nested modules. One is installed in
 * ActivityRetainedComponent and contributes a true entry to the HiltViewModelMap.KeySet map. The
 * other is installed in ViewModelComponent and binds FundingBillViewModel as a ViewModel into the
 * HiltViewModelMap map. Both entries are keyed by FundingBillViewModel.class, which keeps the key
 * set and the ViewModel map aligned.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = FundingBillViewModel.class
)
public final class FundingSecondaryViewModelModule {
    /**
     * The private constructor blocks instantiation, so the outer class only groups the modules.
     */
    private FundingSecondaryViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class FundingSecondaryViewModelEnabledModule {
        private FundingSecondaryViewModelEnabledModule() {
        }

        /**
         * The value true is what FundingSecondaryViewModelKeySet.isKeyEnabled() reports.
         */
        @Provides
        @HiltViewModelMap.KeySet
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingBillViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class FundingSecondaryViewModelBindsModule {
        private FundingSecondaryViewModelBindsModule() {
        }

        @dagger.Binds
        @HiltViewModelMap
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingBillViewModel.class)
        public abstract ViewModel bindViewModel(FundingBillViewModel viewModel);
    }
}
