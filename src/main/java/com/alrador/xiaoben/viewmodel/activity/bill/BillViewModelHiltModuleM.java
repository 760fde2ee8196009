/*
 * Makes ReceiptPurchaseViewModel available through Hilt's view model lookup. The key module,
 * installed in the activity-retained component, contributes the class as a KeySet map entry set to
 * true; the binding module, installed in the view model component, maps the same class key to the
 * injected ReceiptPurchaseViewModel as a ViewModel. Both keys must reference one class.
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
 * The Hilt module for injecting {@link ReceiptPurchaseViewModel}
 */
@OriginatingElement(
    topLevelClass = ReceiptPurchaseViewModel.class
)
public final class BillViewModelHiltModuleM {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BillViewModelKeyModuleM {
    private BillViewModelKeyModuleM() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReceiptPurchaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true: the registration lives in the key, not in this value.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BillViewModelBindingModuleM {
    private BillViewModelBindingModuleM() {
    }

    /**
     * Abstract method that Dagger fulfils with the ReceiptPurchaseViewModel binding, widened to
     * ViewModel for the keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ReceiptPurchaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReceiptPurchaseViewModel viewModel);
  }

  /**
   * Prevents instances; the class exists only as a container for the nested modules.
   */
  private BillViewModelHiltModuleM() {  }
}
