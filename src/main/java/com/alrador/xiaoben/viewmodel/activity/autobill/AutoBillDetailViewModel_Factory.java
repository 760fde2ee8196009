/*
 * Builds a new BillIdentifiedViewModel from an AutoBillDetailRepository provider and a dispatcher
 * provider. Both providers are fixed at construction, either directly through create or wrapped
 * from javax.inject providers through createFromProviders. Each get call then asks both providers
 * for a value and passes them to newInstance, which calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill;

import com.alrador.xiaoben.di.DispatcherProvider;
import autobillrepository.AutoBillDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoBillDetailViewModel_Factory implements Factory<BillIdentifiedViewModel> {
  /**
   * The factory asks this provider again on every get call and never caches what it returns.
   */
  private final Provider<AutoBillDetailRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AutoBillDetailViewModel_Factory(Provider<AutoBillDetailRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillIdentifiedViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher,
    // and every call returns a separate view model.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutoBillDetailViewModel_Factory create(
      Provider<AutoBillDetailRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AutoBillDetailViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  public static AutoBillDetailViewModel_Factory createFromProviders(
      javax.inject.Provider<AutoBillDetailRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so that only one provider type is stored.
    return new AutoBillDetailViewModel_Factory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * It is static, so it can be called without a factory instance, as get does with values it has
   * already fetched.
   */
  public static BillIdentifiedViewModel newInstance(AutoBillDetailRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillIdentifiedViewModel(repository, dispatcherProvider);
  }
}
