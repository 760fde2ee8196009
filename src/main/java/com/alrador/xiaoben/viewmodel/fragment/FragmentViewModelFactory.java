/*
 * Builds HomeChildViewModel instances by taking an IdBatchRepository and a DispatcherProvider from
 * its two held providers on every get call. The two static builders accept either Dagger or
 * javax.inject providers. newInstance is the one place the view model constructor is called, so
 * get and any direct caller share one construction path.
 */
package com.alrador.xiaoben.viewmodel.fragment;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.repo.wiring.IdBatchRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FragmentViewModelFactory implements Factory<HomeChildViewModel> {
  /**
   * Asked for a repository again on each get, so whether view models share a repository depends on
   * this provider's own binding, not on this class.
   */
  private final Provider<IdBatchRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FragmentViewModelFactory(Provider<IdBatchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeChildViewModel get() {
    // The repository is fetched before the dispatcher provider, matching the constructor's
    // parameter order. Nothing is cached, so each call returns a new view model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FragmentViewModelFactory create(Provider<IdBatchRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FragmentViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static FragmentViewModelFactory createFromProviders(
      javax.inject.Provider<IdBatchRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Wraps each javax.inject provider as a Dagger Provider so both static builders end in the
    // same constructor.
    return new FragmentViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static HomeChildViewModel newInstance(IdBatchRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new HomeChildViewModel(repository, dispatcherProvider);
  }
}
