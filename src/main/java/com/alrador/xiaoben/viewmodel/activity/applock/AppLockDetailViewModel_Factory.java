/*
 * Builds a new AppLockDetailViewModel from a repository provider and a dispatcher provider. Both
 * providers are fixed at construction, either directly through create or wrapped from javax.inject
 * providers through createFromProviders. Each get call then asks both providers for a value and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.applock;

import com.alrador.xiaoben.di.DispatcherProvider;
import app.di.AppLockRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppLockDetailViewModel_Factory implements Factory<AppLockDetailViewModel> {
  /**
   * The factory asks this provider again on every get call and never caches what it returns.
   */
  private final Provider<AppLockRepository2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppLockDetailViewModel_Factory(Provider<AppLockRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppLockDetailViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher,
    // and every call returns a separate view model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppLockDetailViewModel_Factory create(
      Provider<AppLockRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppLockDetailViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static AppLockDetailViewModel_Factory createFromProviders(
      javax.inject.Provider<AppLockRepository2> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so that only one provider type is stored.
    return new AppLockDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * It is static, so it can be called without a factory instance, as get does with values it has
   * already fetched.
   */
  public static AppLockDetailViewModel newInstance(AppLockRepository2 repository,
      DispatcherProvider dispatcherProvider) {
    return new AppLockDetailViewModel(repository, dispatcherProvider);
  }
}
