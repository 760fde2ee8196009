/*
 * Registers ChooseBookViewModel with Hilt twice under the same LazyClassKey. One entry goes into
 * the ViewModel map in ViewModelComponent. The other is a true key-set entry in
 * ActivityRetainedComponent.
 */
package com.alrador.xiaoben.viewmodel.dialog.book;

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
    topLevelClass = ChooseBookViewModel.class
)
public final class BookViewModelModules {
  private BookViewModelModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BookViewModelBindingModule {
    private BookViewModelBindingModule() {
    }

    /**
     * Binds the injected ChooseBookViewModel as a ViewModel, so the map entry is filled through
     * BookViewModelFactory rather than through a method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChooseBookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ChooseBookViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class BookViewModelEnabledModule {
    private BookViewModelEnabledModule() {
    }

    /**
     * The constant true is the value that BookViewModelKeySetProvider.isEnabled reads back.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChooseBookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
