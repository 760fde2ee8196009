package com.alrador.xiaoben.viewmodel.dialog.applock;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@IdentifierNameString
@DaggerGenerated
public final class AppLockViewModelHolder {
    /**
     * Only its declared type is kept; the field carries no value here.
     */
    @KeepFieldType
    static ExternalAppLockPermissionViewModel viewModel;

    /**
     * AppLockViewModelRegistry stores the same string; keep both in step when one changes.
     */
    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.applock.a";
}
