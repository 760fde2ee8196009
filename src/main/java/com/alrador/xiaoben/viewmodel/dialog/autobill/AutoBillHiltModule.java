/*
 * Registers AutoBillOpenSuccessDiscountViewModel with Hilt using one lazy class key in two
 * modules. The activity-retained module puts the class into the key set that says it is handled.
 * The view model module binds the instance into the map looked up by that same key, so renaming or
 * changing one key without the other breaks the lookup.
 */
package com.alrador.xiaoben.viewmodel.dialog.autobill;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = AutoBillOpenSuccessDiscountViewModel.class)
public final class AutoBillHiltModule {
    /**
     * The outer class exists only to group the two nested modules, and the private constructor
     * prevents instances.
     */
    private AutoBillHiltModule() {}

    // Marks the view model's key as present in Hilt's view model key set.
    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class AutoBillViewModelKeyModule {
        private AutoBillViewModelKeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(AutoBillOpenSuccessDiscountViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
          // The key of this map entry is what matters, and the value is the constant true.
          return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class AutoBillViewModelBinding {
        private AutoBillViewModelBinding() {}

        @Binds
        @IntoMap
        @LazyClassKey(AutoBillOpenSuccessDiscountViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AutoBillOpenSuccessDiscountViewModel viewModel);
    }
}
