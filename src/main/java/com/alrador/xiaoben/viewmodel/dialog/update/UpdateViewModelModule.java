/*
 * Enters UpdateDialogViewModel into Hilt's view model registry. An abstract Binds module in
 * ViewModelComponent maps its class key to the instance as a ViewModel. A Provides module in
 * ActivityRetainedComponent records the same key in the keyset with true.
 */
package com.alrador.xiaoben.viewmodel.dialog.update;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UpdateDialogViewModel.class
)
public final class UpdateViewModelModule {
  /**
   * Never instantiated; it exists only to enclose the two modules.
   */
  private UpdateViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class UpdateViewModelBindsModule {
    private UpdateViewModelBindsModule() {
    }

    /**
     * The class key must equal the keyset module's key, or the map and keyset would name different
     * classes.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(UpdateDialogViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(UpdateDialogViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class UpdateViewModelProvidesModule {
    private UpdateViewModelProvidesModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(UpdateDialogViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Fixed true; UpdateKeySetProvider returns this as its Boolean.
      return true;
    }
  }
}
