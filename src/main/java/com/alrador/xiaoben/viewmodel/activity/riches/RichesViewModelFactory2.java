/*
 * Builds a RichesDisableViewModel from a RichesRepository2 and a DispatcherProvider, each held as
 * a Dagger provider. get resolves both providers at call time and passes the results to
 * newInstance. The two static factories only wrap the providers, and createFromProviders converts
 * javax.inject providers through Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.riches.RichesRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RichesViewModelFactory2 implements Factory<RichesDisableViewModel> {
  private final Provider<RichesRepository2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RichesViewModelFactory2(Provider<RichesRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call asks both providers again and returns a new view model. Any sharing of the
   * repository comes only from the providers' own scoping.
   */
  @Override
  public RichesDisableViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RichesViewModelFactory2 create(Provider<RichesRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesViewModelFactory2(repositoryProvider, dispatcherProvider);
  }

  public static RichesViewModelFactory2 createFromProviders(
      javax.inject.Provider<RichesRepository2> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesViewModelFactory2(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static RichesDisableViewModel newInstance(RichesRepository2 repository,
      DispatcherProvider dispatcherProvider) {
    return new RichesDisableViewModel(repository, dispatcherProvider);
  }
}
