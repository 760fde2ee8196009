/*
 * Registers FundingClassifyDetailsViewModel with Hilt through two nested modules. One is installed
 * in ActivityRetainedComponent and places a true entry into the HiltViewModelMap.KeySet map. The
 * other is installed in ViewModelComponent and binds FundingClassifyDetailsViewModel as a
 * ViewModel into the HiltViewModelMap map. Both entries use the same class key,
 * FundingClassifyDetailsViewModel.class, so a lookup in either map finds the same ViewModel.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = FundingClassifyDetailsViewModel.class
)
public final class FundingTertiaryViewModelModule {
    /**
     * The private constructor blocks instantiation, so the outer class only groups the modules.
     */
    private FundingTertiaryViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class FundingTertiaryViewModelEnabledModule {
        private FundingTertiaryViewModelEnabledModule() {
        }

        /**
         * The value true is what FundingTertiaryViewModelKeySet.isKeyEnabled() reports.
         */
        @Provides
        @HiltViewModelMap.KeySet
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingClassifyDetailsViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class FundingTertiaryViewModelBindsModule {
        private FundingTertiaryViewModelBindsModule() {
        }

        @dagger.Binds
        @HiltViewModelMap
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingClassifyDetailsViewModel.class)
        public abstract ViewModel bindViewModel(FundingClassifyDetailsViewModel viewModel);
    }
}
