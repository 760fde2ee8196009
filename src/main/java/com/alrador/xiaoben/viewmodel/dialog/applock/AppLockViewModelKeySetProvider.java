/*
 * Returns the key-set value for ExternalAppLockPermissionViewModel as a Factory of Boolean by
 * forwarding to the module's static isEnabled, so both paths give the same true.
 */
package com.alrador.xiaoben.viewmodel.dialog.applock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AppLockViewModelKeySetProvider implements Factory<Boolean> {

    public static AppLockViewModelKeySetProvider getInstance() {
        return AppLockViewModelKeySetProvider.SingletonHolder.INSTANCE;
    }

    public static boolean isEnabled() {
        return AppLockHiltModule.AppLockViewModelKeyModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled();
    }

    private static final class SingletonHolder {
        /**
         * Java class initialization runs this holder only when getInstance is first called, giving
         * one lazily created instance.
         */
        static final AppLockViewModelKeySetProvider INSTANCE = new AppLockViewModelKeySetProvider();
    }
}
