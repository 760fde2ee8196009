/*
 * Builds ClassifyViewModel instances for injection from a DataApiRepository and a
 * DispatcherProvider. The constructor keeps both providers, and get resolves them in that order
 * and passes the values to newInstance. The static create and createFromProviders methods are the
 * two ways to build the factory; the latter adapts javax.inject providers first.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import app.repository.injection.DataApiRepository;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmDialogViewModelFactory implements Factory<ClassifyViewModel> {
  private final Provider<DataApiRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * No null checks: a null provider is accepted here and only fails, with a NullPointerException,
   * when get is called.
   */
  public ConfirmDialogViewModelFactory(Provider<DataApiRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClassifyViewModel get() {
    // With no scope declared, each call constructs a new ClassifyViewModel from freshly obtained
    // dependencies.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ConfirmDialogViewModelFactory create(
      Provider<DataApiRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ConfirmDialogViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static ConfirmDialogViewModelFactory createFromProviders(
      javax.inject.Provider<DataApiRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ConfirmDialogViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ClassifyViewModel newInstance(DataApiRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ClassifyViewModel(repository, dispatcherProvider);
  }
}
