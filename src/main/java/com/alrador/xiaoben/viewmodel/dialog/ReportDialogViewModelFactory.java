/*
 * Builds BannerViewModel instances for injection from a UserRepository and a DispatcherProvider.
 * get resolves the two stored providers and passes the results to newInstance, which only calls
 * the constructor. create takes Dagger providers directly, and createFromProviders first wraps
 * javax.inject ones with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import app.repository.injection.UserRepository;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportDialogViewModelFactory implements Factory<BannerViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Providers are kept without null checks; a null one is only detected at get, as a
   * NullPointerException.
   */
  public ReportDialogViewModelFactory(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BannerViewModel get() {
    // The repository comes before the dispatcher in argument order, and with no scope declared,
    // each call creates a separate BannerViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ReportDialogViewModelFactory create(Provider<UserRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ReportDialogViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static ReportDialogViewModelFactory createFromProviders(
      javax.inject.Provider<UserRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new ReportDialogViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static BannerViewModel newInstance(UserRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BannerViewModel(repository, dispatcherProvider);
  }
}
