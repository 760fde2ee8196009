/*
 * Registers FundingAchievementViewModel with Hilt through two nested modules. One is installed in
 * ActivityRetainedComponent and adds a true entry to the HiltViewModelMap.KeySet map. The other is
 * installed in ViewModelComponent and binds FundingAchievementViewModel as a ViewModel into the
 * HiltViewModelMap map. Both entries are keyed by FundingAchievementViewModel.class, so the key
 * set and the map match.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = FundingAchievementViewModel.class
)
public final class FundingViewModelModule {
    /**
     * The private constructor blocks instantiation, so the outer class only groups the modules.
     */
    private FundingViewModelModule() {
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class FundingViewModelEnabledModule {
        private FundingViewModelEnabledModule() {
        }

        /**
         * The value true is what FundingViewModelKeySet.isKeyEnabled() reports.
         */
        @Provides
        @HiltViewModelMap.KeySet
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingAchievementViewModel.class)
        public static boolean isEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class FundingViewModelBindsModule {
        private FundingViewModelBindsModule() {
        }

        @dagger.Binds
        @HiltViewModelMap
        @dagger.multibindings.IntoMap
        @dagger.multibindings.LazyClassKey(FundingAchievementViewModel.class)
        public abstract ViewModel bindViewModel(FundingAchievementViewModel viewModel);
    }
}
