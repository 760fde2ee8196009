/*
 * Supplies, as a Dagger Factory<Boolean>, the flag returned by
 * FundingSecondaryViewModelModule.FundingSecondaryViewModelEnabledModule.isEnabled(). Both get()
 * and isKeyEnabled() read that method, so this class simply follows whatever it returns.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FundingSecondaryViewModelKeySet implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is created once, when getInstance() first touches this nested class,
     * and every caller shares that object.
     */
    private static final class InstanceHolder {
        static final FundingSecondaryViewModelKeySet INSTANCE = new FundingSecondaryViewModelKeySet();
    }

    @Override
    public Boolean get() {
        return isKeyEnabled();
    }

    public static FundingSecondaryViewModelKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isKeyEnabled() {
        return FundingSecondaryViewModelModule.FundingSecondaryViewModelEnabledModule.isEnabled();
    }
}
