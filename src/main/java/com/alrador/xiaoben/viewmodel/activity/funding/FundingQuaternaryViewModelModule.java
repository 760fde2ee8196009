/*
 * Registers FundingSettingViewModel with Hilt through two nested modules. One is installed in
 * ActivityRetainedComponent and puts a true entry into the HiltViewModelMap.KeySet map. The other
 * is installed in ViewModelComponent and binds FundingSettingViewModel as a ViewModel into the
 * HiltViewModelMap map. Both entries use FundingSettingViewModel.class as the key, so the key set
 * and the map refer to the same class.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = FundingSettingViewModel.class
)
public final class FundingQuaternaryViewModelModule {
    /**
     * The private constructor blocks instantiation, so the outer class only groups the modules.
     */
    private FundingQuaternaryViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class FundingQuaternaryViewModelEnabledModule {
        private FundingQuaternaryViewModelEnabledModule() {
        }

        /**
         * The value true is what FundingQuaternaryViewModelKeySet.isKeyEnabled() reports.
         */
        @Provides
        @HiltViewModelMap.KeySet
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingSettingViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class FundingQuaternaryViewModelBindsModule {
        private FundingQuaternaryViewModelBindsModule() {
        }

        @dagger.Binds
        @HiltViewModelMap
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingSettingViewModel.class)
        public abstract ViewModel bindViewModel(FundingSettingViewModel viewModel);
    }
}
