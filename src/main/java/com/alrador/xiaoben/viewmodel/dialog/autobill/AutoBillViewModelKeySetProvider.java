/*
 * Serves the key-set value for AutoBillOpenSuccessDiscountViewModel as a Factory of Boolean by
 * calling the module's static isEnabled, so both always give the same true.
 */
package com.alrador.xiaoben.viewmodel.dialog.autobill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AutoBillViewModelKeySetProvider implements Factory<Boolean> {

    public static AutoBillViewModelKeySetProvider getInstance() {
        return AutoBillViewModelKeySetProvider.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return AutoBillHiltModule.AutoBillViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    private static final class SingletonHolder {
        /**
         * This holder is initialized on the first getInstance call, so Java creates the instance
         * lazily and only once.
         */
        static final AutoBillViewModelKeySetProvider INSTANCE = new AutoBillViewModelKeySetProvider();
    }
}
