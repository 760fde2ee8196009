/*
 * Builds CateStatisticsViewModel objects for the dependency graph. The constructor or create
 * stores two providers, get reads both of them, and newInstance passes the results to the view
 * model constructor with the repository first and the dispatcher provider second.
 */
package com.alrador.xiaoben.viewmodel.activity.statistics;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.StatisticsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsViewModelFactory implements Factory<CateStatisticsViewModel> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public StatisticsViewModelFactory(Provider<StatisticsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static StatisticsViewModelFactory create(
      Provider<StatisticsRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StatisticsViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax provider with Providers.asDaggerProvider so that both construction paths fill
   * the same field types.
   */
  public static StatisticsViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<StatisticsRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new StatisticsViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static CateStatisticsViewModel newInstance(StatisticsRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new CateStatisticsViewModel(repository, dispatcherProvider);
  }

  /**
   * Each call asks both providers again and returns a new view model. This class caches nothing,
   * so any reuse depends on the providers or on the caller.
   */
  @Override
  public CateStatisticsViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
