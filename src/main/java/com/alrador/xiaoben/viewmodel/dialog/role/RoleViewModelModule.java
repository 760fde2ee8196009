/*
 * Hooks ChooseRoleOptionViewModel into Hilt's view model lookup. The Binds module in
 * ViewModelComponent adds the instance, typed as ViewModel, to the map under its class key. The
 * Provides module in ActivityRetainedComponent adds the same key to the keyset with true.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChooseRoleOptionViewModel.class
)
public final class RoleViewModelModule {
  /**
   * Not instantiable; it only holds the nested modules.
   */
  private RoleViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RoleViewModelBindsModule {
    private RoleViewModelBindsModule() {
    }

    /**
     * This class key has to match the keyset entry's key so the two registrations line up.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ChooseRoleOptionViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(
        ChooseRoleOptionViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RoleViewModelProvidesModule {
    private RoleViewModelProvidesModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ChooseRoleOptionViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Always true; RoleKeySetProvider reads this value.
      return true;
    }
  }
}
