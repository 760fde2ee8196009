/*
 * Registers AutoBillInputViewModel with Hilt through two nested modules. One binds it into the
 * view model map of ViewModelComponent, and the other adds its class key with value true to the
 * key set of ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AutoBillInputViewModel.class
)
public final class AutoBillViewModelModule {
  /**
   * The private constructor stops instantiation, because the class only groups the two modules.
   */
  private AutoBillViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class AutoBillBindingModule {
    private AutoBillBindingModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AutoBillInputViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(AutoBillInputViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class AutoBillEnabledModule {
    private AutoBillEnabledModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(AutoBillInputViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }
}
