/*
 * Registers ExternalAppLockPermissionViewModel with Hilt through two modules keyed by the same
 * lazy class key. The activity-retained module adds the class to the key set that marks it as
 * handled. The view model module adds the instance to the map that the key resolves to, so the two
 * keys must stay on the same class.
 */
package com.alrador.xiaoben.viewmodel.dialog.applock;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ExternalAppLockPermissionViewModel.class)
public final class AppLockHiltModule {
    /**
     * The outer class only groups the two nested modules, and the private constructor blocks
     * instances.
     */
    private AppLockHiltModule() {}

    // Marks the view model's key as present in Hilt's view model key set.
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class AppLockViewModelKeyModule {
        private AppLockViewModelKeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(ExternalAppLockPermissionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
          // The map entry's key marks membership, and the value is fixed at true.
          return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class AppLockViewModelBinding {
        private AppLockViewModelBinding() {}

        @Binds
        @IntoMap
        @LazyClassKey(ExternalAppLockPermissionViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ExternalAppLockPermissionViewModel viewModel);
    }
}
