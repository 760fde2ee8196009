/*
 * Creates ExternalAppLockPermissionViewModel from an AppLockRepository2 and a DispatcherProvider.
 * get() asks each stored provider for a value and passes the pair to newInstance, where the
 * constructor call lives. The two static creators build the same factory, but createFromProviders
 * first adapts javax.inject providers. With no scope metadata, each get() builds a new view model.
 */
package com.alrador.xiaoben.viewmodel.dialog.applock;

import app.di.AppLockRepository2;
import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AppLockViewModelFactory implements Factory<ExternalAppLockPermissionViewModel> {
  private final Provider<AppLockRepository2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppLockViewModelFactory(Provider<AppLockRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ExternalAppLockPermissionViewModel get() {
    // Both providers are queried on every call, repository first, so any scoping of the
    // dependencies comes from those providers rather than from this factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AppLockViewModelFactory create(Provider<AppLockRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppLockViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AppLockViewModelFactory createFromProviders(
      javax.inject.Provider<AppLockRepository2> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Wrapping with Providers.asDaggerProvider lets callers holding javax.inject providers reuse
    // the single constructor.
    return new AppLockViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ExternalAppLockPermissionViewModel newInstance(AppLockRepository2 repository,
      DispatcherProvider dispatcherProvider) {
    return new ExternalAppLockPermissionViewModel(repository, dispatcherProvider);
  }
}
