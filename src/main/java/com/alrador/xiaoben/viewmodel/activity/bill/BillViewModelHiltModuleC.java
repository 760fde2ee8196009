/*
 * Wires BillDetailViewModel into Hilt's view model lookup. One nested module, in the
 * activity-retained component, puts a KeySet entry keyed by the class; the other, in the view
 * model component, binds the injected instance into the ViewModel map under that same key.
 * Renaming or moving the view model means both keys must still refer to one class.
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
 * The Hilt module for injecting {@link BillDetailViewModel}
 */
@OriginatingElement(
    topLevelClass = BillDetailViewModel.class
)
public final class BillViewModelHiltModuleC {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BillViewModelKeyModuleC {
    private BillViewModelKeyModuleC() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is a constant true; what matters is that the key is present.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BillViewModelBindingModuleC {
    private BillViewModelBindingModuleC() {
    }

    /**
     * Abstract binding: Dagger supplies BillDetailViewModel's own binding and widens it to
     * ViewModel for the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillDetailViewModel viewModel);
  }

  /**
   * Never instantiated; it only groups the nested modules.
   */
  private BillViewModelHiltModuleC() {  }
}
