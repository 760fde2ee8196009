/*
 * Supplies, as a Dagger Factory<Boolean>, the flag returned by
 * FundingTertiaryViewModelModule.FundingTertiaryViewModelEnabledModule.isEnabled(). Both get() and
 * isKeyEnabled() read that method, so this class reports exactly what that method returns.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FundingTertiaryViewModelKeySet implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is created when getInstance() first touches this nested class, and
     * class initialization makes it a single shared object.
     */
    private static final class InstanceHolder {
        static final FundingTertiaryViewModelKeySet INSTANCE = new FundingTertiaryViewModelKeySet();
    }

    @Override
    public Boolean get() {
        return isKeyEnabled();
    }

    public static FundingTertiaryViewModelKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isKeyEnabled() {
        return FundingTertiaryViewModelModule.FundingTertiaryViewModelEnabledModule.isEnabled();
    }
}
