/*
 * Creates FundingSpecimenViewModel instances for Hilt's view-model map. get fetches a
 * FundingSpecimenRepository and a DispatcherProvider from the stored providers and passes them to
 * newInstance, which calls the view model constructor. create keeps Dagger providers as given.
 * createFromJavaxProviders first converts javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.FundingSpecimenRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdFundingViewModelFactory implements Factory<FundingSpecimenViewModel> {
  /**
   * This provider is asked afresh on each get call; the factory caches no repository.
   */
  private final Provider<FundingSpecimenRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ThirdFundingViewModelFactory(Provider<FundingSpecimenRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new FundingSpecimenViewModel on every call, as the factory carries no scope.
   */
  @Override
  public FundingSpecimenViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ThirdFundingViewModelFactory create(
      Provider<FundingSpecimenRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ThirdFundingViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapts both javax.inject providers so that either construction path stores Dagger's Provider
   * type.
   */
  public static ThirdFundingViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<FundingSpecimenRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ThirdFundingViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static entry point that takes dependencies already built, without any providers.
   */
  public static FundingSpecimenViewModel newInstance(FundingSpecimenRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new FundingSpecimenViewModel(repository, dispatcherProvider);
  }
}
