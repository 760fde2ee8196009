package com.alrador.xiaoben.viewmodel.dialog.applock;

import androidx.lifecycle.ViewModel;

import X2.d_2;
import X2.f_2;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.a_2;
import y2.h_2;
import y2.i_2;

@I2.a_2(topLevelClass = ExternalAppLockPermissionViewModel.class)
public final class AppLockHiltModule {
    /**
     * Not meant to be instantiated; it only holds the nested key and binding declarations.
     */
    private AppLockHiltModule() {}

    // Marks the view model's key as present in Hilt's view model key set.
    @h_2
    @InstallIn(A2.b_2.class)
    public static final class AppLockViewModelKeyModule {
        private AppLockViewModelKeyModule() {}

        /**
         * The key's presence is what counts; the returned value is always true.
         */
        @i_2
        @d_2
        @f_2(ExternalAppLockPermissionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
          return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @h_2
    @InstallIn(A2.f_2.class)
    public abstract static class AppLockViewModelBinding {
        private AppLockViewModelBinding() {}

        /**
         * No body, so the view model is only declared here as the value under its key, never
         * built.
         */
        @a_2
        @d_2
        @f_2(ExternalAppLockPermissionViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ExternalAppLockPermissionViewModel viewModel);
    }
}
