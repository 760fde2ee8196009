/*
 * Makes BillViewModel objects for injection from a BillRepository and a DispatcherProvider. Both
 * providers are captured once at construction, and every get call resolves them and passes the
 * results to newInstance, which constructs the view model.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import bill.BillRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactoryT implements Factory<BillViewModel> {
  /**
   * Kept as a provider so the repository is obtained only at the moment get builds a view model.
   */
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactoryT(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Thin static wrapper around the constructor; it does not check for null, so a null provider
   * fails only when get dereferences it.
   */
  public static BillViewModelFactoryT create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryT(repositoryProvider, dispatcherProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static BillViewModelFactoryT createFromJavax(
      javax.inject.Provider<BillRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryT(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Constructs straight from supplied dependencies, bypassing the providers; get reaches the
   * constructor only through this method.
   */
  public static BillViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillViewModel(repository, dispatcherProvider);
  }

  @Override
  public BillViewModel get() {
    // Resolves the repository and then the dispatcher on each call and returns a new
    // BillViewModel; nothing is reused between calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
