/*
 * Supplies, as a Dagger Factory<Boolean>, the flag returned by
 * FundingViewModelModule.FundingViewModelEnabledModule.isEnabled(). Both get() and isKeyEnabled()
 * read that method, so the two always agree.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FundingViewModelKeySet implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this nested class, and
     * class initialization gives one shared object.
     */
    private static final class InstanceHolder {
        static final FundingViewModelKeySet INSTANCE = new FundingViewModelKeySet();
    }

    @Override
    public Boolean get() {
        return isKeyEnabled();
    }

    public static FundingViewModelKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isKeyEnabled() {
        return FundingViewModelModule.FundingViewModelEnabledModule.isEnabled();
    }
}
