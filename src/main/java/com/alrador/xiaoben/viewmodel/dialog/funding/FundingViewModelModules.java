/*
 * Registers FundingClassifyChooseViewModel with Hilt twice under the same LazyClassKey. One entry
 * is a ViewModel map binding in ViewModelComponent. The other is a true key-set entry in
 * ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding;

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

@OriginatingElement(
    topLevelClass = FundingClassifyChooseViewModel.class
)
public final class FundingViewModelModules {
  private FundingViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FundingViewModelBindingModule {
    private FundingViewModelBindingModule() {
    }

    /**
     * Binds the injected FundingClassifyChooseViewModel as a ViewModel, so FundingViewModelFactory
     * fills the map entry rather than a method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FundingClassifyChooseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FundingClassifyChooseViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FundingViewModelEnabledModule {
    private FundingViewModelEnabledModule() {
    }

    /**
     * Returns the constant true that FundingViewModelKeySetProvider.isEnabled reads back.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FundingClassifyChooseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
