package com.alrador.xiaoben.viewmodel.dialog.applock;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model type and its class name for the lazy class key.
@IdentifierNameString
@DaggerGenerated
public final class AppLockViewModelRegistry {
    @KeepFieldType
    static ExternalAppLockPermissionViewModel viewModel;

    public static String viewModelClassName = "com.alrador.xiaoben.viewmodel.dialog.applock.a";
}
