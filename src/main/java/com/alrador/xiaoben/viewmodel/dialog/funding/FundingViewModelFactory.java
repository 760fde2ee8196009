/*
 * Creates FundingClassifyChooseViewModel instances for Hilt's view-model map. get asks the stored
 * providers for a FundingClassifyRepository and a DispatcherProvider and passes them to
 * newInstance, which calls the view model constructor. create takes Dagger providers directly.
 * createFromJavaxProviders wraps javax.inject providers with Providers.asDaggerProvider first.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.FundingClassifyRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingViewModelFactory implements Factory<FundingClassifyChooseViewModel> {
  /**
   * This provider is asked again on each get call; the factory caches no repository.
   */
  private final Provider<FundingClassifyRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FundingViewModelFactory(Provider<FundingClassifyRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a fresh view model on every call, since the factory has no scope.
   */
  @Override
  public FundingClassifyChooseViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FundingViewModelFactory create(
      Provider<FundingClassifyRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FundingViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Converts both javax.inject providers so that either construction path stores Dagger's Provider
   * type.
   */
  public static FundingViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<FundingClassifyRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new FundingViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static entry point that takes dependencies already in hand, without any providers.
   */
  public static FundingClassifyChooseViewModel newInstance(FundingClassifyRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new FundingClassifyChooseViewModel(repository, dispatcherProvider);
  }
}
