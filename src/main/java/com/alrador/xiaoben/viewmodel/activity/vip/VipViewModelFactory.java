/*
 * Builds RenewViewModel instances for injection from an OrderRepository and a DispatcherProvider.
 * get pulls one value from each stored provider and passes them to newInstance, which only calls
 * the constructor. create takes Dagger providers directly, while createFromProviders first wraps
 * javax.inject ones.
 */
package com.alrador.xiaoben.viewmodel.activity.vip;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.OrderRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VipViewModelFactory implements Factory<RenewViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Neither provider is checked for null here; a null one fails with a NullPointerException at the
   * first get.
   */
  public VipViewModelFactory(Provider<OrderRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RenewViewModel get() {
    // The repository provider is queried before the dispatcher provider, and since no scope is
    // declared, every call returns a fresh RenewViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static VipViewModelFactory create(Provider<OrderRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VipViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static VipViewModelFactory createFromProviders(
      javax.inject.Provider<OrderRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new VipViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RenewViewModel newInstance(OrderRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RenewViewModel(repository, dispatcherProvider);
  }
}
