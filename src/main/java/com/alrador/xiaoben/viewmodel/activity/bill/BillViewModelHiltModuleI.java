/*
 * Registers BillEditViewModel with Hilt in two halves keyed by the same class. The
 * activity-retained key module adds a true entry under the KeySet qualifier, and the view model
 * component binding module adds the injected BillEditViewModel, typed as ViewModel, to the view
 * model map. A mismatch between the two keys would break the lookup.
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
 * The Hilt module for injecting {@link BillEditViewModel}
 */
@OriginatingElement(
    topLevelClass = BillEditViewModel.class
)
public final class BillViewModelHiltModuleI {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BillViewModelKeyModuleI {
    private BillViewModelKeyModuleI() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map value is always true; only the key records which view model is registered.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BillViewModelBindingModuleI {
    private BillViewModelBindingModuleI() {
    }

    /**
     * No implementation is written: Dagger reuses the BillEditViewModel binding and stores it as a
     * ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillEditViewModel viewModel);
  }

  /**
   * Holder class only; the private constructor prevents creating it.
   */
  private BillViewModelHiltModuleI() {  }
}
