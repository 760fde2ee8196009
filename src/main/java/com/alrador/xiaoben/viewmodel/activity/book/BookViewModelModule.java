/*
 * Registers BookCreateViewModel with Hilt under one class key in two places. BindingModule,
 * installed in ViewModelComponent, binds the injected instance into the HiltViewModelMap.
 * EnabledModule, installed in ActivityRetainedComponent, contributes true under the same key to
 * the key set. Every reference names the class fully qualified, and that name resolves to the
 * BookCreateViewModel in this same package. The outer class cannot be instantiated.
 */
package com.alrador.xiaoben.viewmodel.activity.book;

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

@OriginatingElement(topLevelClass = com.alrador.xiaoben.viewmodel.activity.book.BookCreateViewModel.class)
public final class BookViewModelModule {
  private BookViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindingModule {
    private BindingModule() {
    }

    @IntoMap
    @LazyClassKey(com.alrador.xiaoben.viewmodel.activity.book.BookCreateViewModel.class)
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(com.alrador.xiaoben.viewmodel.activity.book.BookCreateViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EnabledModule {
    private EnabledModule() {
    }

    /**
     * Shares bindViewModel's LazyClassKey, so the key-set entry and the map entry name the same
     * view model; returning true marks it as present.
     */
    @IntoMap
    @LazyClassKey(com.alrador.xiaoben.viewmodel.activity.book.BookCreateViewModel.class)
    @Provides
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
