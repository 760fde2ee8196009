/*
 * Builds a RichesEditViewModel from a RicheRepository and a DispatcherProvider, each taken from a
 * Dagger provider. get pulls one value from each provider at call time and passes both to
 * newInstance. create and createFromProviders only wrap the providers. createFromProviders first
 * adapts javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.riches.RicheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RichesRepositoryViewModelFactory implements Factory<RichesEditViewModel> {
  private final Provider<RicheRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RichesRepositoryViewModelFactory(Provider<RicheRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * No caching happens here: each call queries both providers again and constructs a new view
   * model. Whether the repository is shared therefore depends on how its provider is scoped.
   */
  @Override
  public RichesEditViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RichesRepositoryViewModelFactory create(
      Provider<RicheRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesRepositoryViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static RichesRepositoryViewModelFactory createFromProviders(
      javax.inject.Provider<RicheRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesRepositoryViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers
   * entirely.
   */
  public static RichesEditViewModel newInstance(RicheRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RichesEditViewModel(repository, dispatcherProvider);
  }
}
