/*
 * Registers AnalyzeChooseDateViewModel with Hilt in two places. The binding module, installed in
 * ViewModelComponent, adds the view model to the ViewModel map under its lazy class key. The key
 * module, installed in ActivityRetainedComponent, adds true to the key set under the same key. The
 * outer class only groups the two modules, and its private constructor stops it from being
 * instantiated.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = AnalyzeChooseDateViewModel.class
)
public final class AnalyzeViewModelModule {
  private AnalyzeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AnalyzeViewModelBindingModule {
    private AnalyzeViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnalyzeChooseDateViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AnalyzeChooseDateViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AnalyzeViewModelKeyModule {
    private AnalyzeViewModelKeyModule() {
    }

    /**
     * Static, so AnalyzeViewModelKeySetProvider can call it directly without a module instance.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AnalyzeChooseDateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marks the view model's key as present in the Hilt view model key map.
      return true;
    }
  }
}
