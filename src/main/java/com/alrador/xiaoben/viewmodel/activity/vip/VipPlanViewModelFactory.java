/*
 * Builds VipViewModel instances for injection from an OrderRepository and a DispatcherProvider.
 * get resolves both providers and hands the results to newInstance, which only calls the
 * constructor. create and createFromProviders both build the factory and differ only in the
 * provider type they accept.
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
public final class VipPlanViewModelFactory implements Factory<VipViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Providers are stored without a null check, so a null one surfaces as a NullPointerException
   * only when get runs.
   */
  public VipPlanViewModelFactory(Provider<OrderRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VipViewModel get() {
    // Arguments resolve left to right, repository before dispatcher; with no scope declared, each
    // call yields a new VipViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static VipPlanViewModelFactory create(Provider<OrderRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new VipPlanViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static VipPlanViewModelFactory createFromProviders(
      javax.inject.Provider<OrderRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new VipPlanViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static VipViewModel newInstance(OrderRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new VipViewModel(repository, dispatcherProvider);
  }
}
