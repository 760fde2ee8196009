/*
 * Supplies, as a Dagger Factory<Boolean>, the flag returned by
 * FundingQuaternaryViewModelModule.FundingQuaternaryViewModelEnabledModule.isEnabled(). Both get()
 * and isKeyEnabled() read that method, so this object always reports whatever it returns.
 */
package com.alrador.xiaoben.viewmodel.activity.funding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FundingQuaternaryViewModelKeySet implements Factory<Boolean> {
    /**
     * Holder idiom: INSTANCE is created the first time getInstance() touches this nested class,
     * and class initialization gives every caller the same object.
     */
    private static final class InstanceHolder {
        static final FundingQuaternaryViewModelKeySet INSTANCE = new FundingQuaternaryViewModelKeySet();
    }

    @Override
    public Boolean get() {
        // The primitive from isKeyEnabled() is autoboxed to Boolean to fit the Factory interface.
        return isKeyEnabled();
    }

    public static FundingQuaternaryViewModelKeySet getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isKeyEnabled() {
        return FundingQuaternaryViewModelModule.FundingQuaternaryViewModelEnabledModule.isEnabled();
    }
}
