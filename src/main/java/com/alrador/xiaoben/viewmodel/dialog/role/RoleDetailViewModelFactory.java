/*
 * Builds ChooseSparkleViewModel objects for injection. The factory keeps providers for the
 * repository and the dispatcher source, and each get() pulls one value from each and hands both to
 * the view model constructor. create takes Dagger providers as they are. createWithProviders first
 * wraps javax.inject providers, so both routes end in the same constructor.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.aichat.ChooseSparkleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoleDetailViewModelFactory implements Factory<ChooseSparkleViewModel> {
  private final Provider<ChooseSparkleRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RoleDetailViewModelFactory(Provider<ChooseSparkleRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RoleDetailViewModelFactory create(Provider<ChooseSparkleRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RoleDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields always hold the
   * Dagger Provider type.
   */
  public static RoleDetailViewModelFactory createWithProviders(
      javax.inject.Provider<ChooseSparkleRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RoleDetailViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static path for callers that already have both dependencies; get() also goes through it, so
   * constructor arguments change in one place.
   */
  public static ChooseSparkleViewModel newInstance(ChooseSparkleRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChooseSparkleViewModel(repository, dispatcherProvider);
  }

  @Override
  public ChooseSparkleViewModel get() {
    // Nothing is cached: every call asks both providers again and returns a new view model, so any
    // sharing comes from how those providers are bound.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
