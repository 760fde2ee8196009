/*
 * Registers AnalyzeShowViewModel with Hilt. The binding module, installed in ViewModelComponent,
 * adds the view model to the ViewModel map under its lazy class key. The key module, installed in
 * ActivityRetainedComponent, adds true to the key set under the same key. Private constructors
 * stop the outer grouping class and both nested modules from being instantiated.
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
    topLevelClass = AnalyzeShowViewModel.class
)
public final class ReportViewModelModule {
  private ReportViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ReportViewModelBindingModule {
    private ReportViewModelBindingModule() {
    }

    /**
     * The key here uses AnalyzeShowViewModel.class, the same one the key module uses.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AnalyzeShowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AnalyzeShowViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ReportViewModelKeyModule {
    private ReportViewModelKeyModule() {
    }

    /**
     * Static, so ReportViewModelKeySetProvider can call it directly.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AnalyzeShowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marks the view model's key as present in the Hilt view model key map.
      return true;
    }
  }
}
