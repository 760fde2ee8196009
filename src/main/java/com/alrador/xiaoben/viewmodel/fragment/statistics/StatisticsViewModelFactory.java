/*
 * Builds StatisticsViewModel from a repository provider and a dispatcher provider. Either create
 * or createFromProviders makes the factory. Then get pulls both dependencies and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.alrador.xiaoben.viewmodel.fragment.statistics;

import com.alrador.xiaoben.di.DispatcherProvider;
import repository.StatisticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModelFactory implements Factory<StatisticsViewModel> {
  /**
   * Kept as providers rather than values, so the repository is requested when get runs, not when
   * the factory is built.
   */
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public StatisticsViewModelFactory(Provider<StatisticsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls both providers on every call and returns a new view model each time; any reuse of
   * dependencies depends on what the providers return.
   */
  @Override
  public StatisticsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static StatisticsViewModelFactory create(
      Provider<StatisticsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StatisticsViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static StatisticsViewModelFactory createFromProviders(
      javax.inject.Provider<StatisticsRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Wraps each javax.inject.Provider as a Dagger provider, then builds the factory the same way as create().
    return new StatisticsViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so code that already holds both dependencies can construct the view model without a
   * factory or providers.
   */
  public static StatisticsViewModel newInstance(StatisticsRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new StatisticsViewModel(repository, dispatcherProvider);
  }
}
