package com.alrador.xiaoben.viewmodel.activity.analyze;

import androidx.lifecycle.ViewModel;

import binding.Binds;
import binding.Module;
import binding.Provides;
import codegen.OriginatingElement;
import components.ActivityRetainedComponent;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import multibindings.ClassKey;
import multibindings.IntoMap;

@OriginatingElement(
    topLevelClass = AnalyzeShowViewModel.class
)
public final class ReportViewModelModule {
  private ReportViewModelModule() {
  }

  @Module
  @InstallIn(FragmentComponent.class)
  public abstract static class ReportViewModelBindingModule {
    private ReportViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AnalyzeShowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(AnalyzeShowViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ReportViewModelKeyModule {
    private ReportViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(AnalyzeShowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Marks the view model's key as present in the Hilt view model key map.
      return true;
    }
  }
}
