/*
 * Registers BillIdentifiedViewModel with Hilt through two nested modules. One binds it into the
 * view model map of ViewModelComponent, and the other adds its class key with value true to the
 * key set of ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BillIdentifiedViewModel.class
)
public final class AutoBillDetailViewModelModule {
  /**
   * The private constructor stops instantiation, because the class only groups the two modules.
   */
  private AutoBillDetailViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class AutoBillDetailBindingModule {
    private AutoBillDetailBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BillIdentifiedViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(BillIdentifiedViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AutoBillDetailEnabledModule {
    private AutoBillDetailEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(BillIdentifiedViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
