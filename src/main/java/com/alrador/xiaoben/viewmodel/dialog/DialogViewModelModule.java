/*
 * Registers ShareViewModel with Hilt's view model lookup through two nested Dagger modules. One,
 * installed in ViewModelComponent, adds the injected ShareViewModel to the HiltViewModelMap under
 * its lazy class key. The other, installed in SingletonComponent, adds a true entry under the same
 * key to the HiltViewModelMap.KeySet map. Both keys must name the same class for the two maps to
 * match.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ShareViewModel.class
)
public final class DialogViewModelModule {
  private DialogViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DialogViewModelBindsModule {
    private DialogViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShareViewModel viewmodel);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class DialogViewModelKeyModule {
    private DialogViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    public static boolean provideEnabled() {
      // The constant value is what DialogViewModelKeySetProvider returns, so changing it changes
      // that provider too.
      return true;
    }
  }
}
