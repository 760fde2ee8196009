/*
 * Registers CalendarBillViewModel with Hilt's view model lookup in two matching parts. The key
 * module, in the activity-retained component, adds an entry under the class key to the
 * KeySet-qualified map. The binding module, in the view model component, maps the same key to the
 * injected instance typed as ViewModel. Both parts must name the same class for the two maps to
 * line up.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The Hilt module for injecting {@link CalendarBillViewModel}
 */
@OriginatingElement(
    topLevelClass = CalendarBillViewModel.class
)
public final class BillViewModelHiltModuleA {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BillViewModelKeyModuleA {
    private BillViewModelKeyModuleA() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CalendarBillViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries information; the boolean value is a fixed true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BillViewModelBindingModuleA {
    private BillViewModelBindingModuleA() {
    }

    /**
     * Has no body: Dagger fills it with the existing CalendarBillViewModel binding and exposes it
     * as a ViewModel under the lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CalendarBillViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarBillViewModel viewModel);
  }

  /**
   * Blocks instantiation, since this class only holds the two nested modules.
   */
  private BillViewModelHiltModuleA() {  }
}
