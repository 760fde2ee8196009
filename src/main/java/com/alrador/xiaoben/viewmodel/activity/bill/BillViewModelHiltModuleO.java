/*
 * Ties BillExportViewModel into Hilt's view model lookup using one lazy class key in two modules.
 * The activity-retained key module places a true KeySet entry for the class; the view model
 * component binding module places the injected BillExportViewModel, as a ViewModel, in the view
 * model map. Both sides must stay keyed to the same class.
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
 * The Hilt module for injecting {@link BillExportViewModel}
 */
@OriginatingElement(
    topLevelClass = BillExportViewModel.class
)
public final class BillViewModelHiltModuleO {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BillViewModelKeyModuleO {
    private BillViewModelKeyModuleO() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillExportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value never varies; the presence of the class key is what this contributes.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BillViewModelBindingModuleO {
    private BillViewModelBindingModuleO() {
    }

    /**
     * Dagger provides the body from the BillExportViewModel binding and files the result under its
     * class key as a ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BillExportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillExportViewModel viewModel);
  }

  /**
   * Only a holder for the nested modules, so it cannot be instantiated.
   */
  private BillViewModelHiltModuleO() {  }
}
