/*
 * Registers ChooseSparkleViewModel in Hilt's view model maps in two halves. An abstract Binds
 * module in ViewModelComponent maps the class key to the instance typed as ViewModel. A Provides
 * module in ActivityRetainedComponent puts the same class key into the keyset with the value true.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChooseSparkleViewModel.class
)
public final class RoleDetailViewModelModule {
  /**
   * Never instantiated; it only groups the two nested modules.
   */
  private RoleDetailViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RoleDetailBindsModule {
    private RoleDetailBindsModule() {
    }

    /**
     * The LazyClassKey must name the same class as the keyset entry below so both maps agree.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ChooseSparkleViewModel.class)
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(
        ChooseSparkleViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RoleDetailProvidesModule {
    private RoleDetailProvidesModule() {
    }

    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ChooseSparkleViewModel.class)
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Constant true; RoleDetailKeySetProvider returns this value through get().
      return true;
    }
  }
}
