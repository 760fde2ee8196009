/*
 * Builds RichesViewModel from a repository provider and a dispatcher provider. Either create or
 * createFromProviders makes the factory. Then get pulls both dependencies and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.alrador.xiaoben.viewmodel.fragment.richaes;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.riches.RichesCountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RichesViewModelFactory implements Factory<RichesViewModel> {
  /**
   * Kept as providers rather than values, so the repository is requested when get runs, not when
   * the factory is built.
   */
  private final Provider<RichesCountRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RichesViewModelFactory(Provider<RichesCountRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Calls both providers on every call and returns a new view model each time; any reuse of
   * dependencies depends on what the providers return.
   */
  @Override
  public RichesViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RichesViewModelFactory create(
      Provider<RichesCountRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static RichesViewModelFactory createFromProviders(
      javax.inject.Provider<RichesCountRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Wraps each javax.inject.Provider as a Dagger provider, then builds the factory the same way as create().
    return new RichesViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so code that already holds both dependencies can construct the view model without a
   * factory or providers.
   */
  public static RichesViewModel newInstance(RichesCountRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RichesViewModel(repository, dispatcherProvider);
  }
}
