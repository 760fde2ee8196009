/*
 * Creates ReceiptPurchaseViewModel objects for injection from a CachedRepository and a
 * DispatcherProvider. The constructor or a static creator captures providers for both, and each
 * get call resolves them and hands the results to newInstance, which invokes the view model
 * constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.CachedRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactoryL implements Factory<ReceiptPurchaseViewModel> {
  /**
   * Held as a provider, not a repository, so which repository instance is used is decided when get
   * runs, not when the factory is made.
   */
  private final Provider<CachedRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactoryL(Provider<CachedRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Equivalent to the constructor; a null provider is accepted here and only throws when get first
   * calls it.
   */
  public static BillViewModelFactoryL create(Provider<CachedRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryL(repositoryProvider, dispatcherProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static BillViewModelFactoryL createFromJavax(
      javax.inject.Provider<CachedRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryL(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Bypasses the providers and builds directly from given instances; this is the only path to the
   * view model constructor in this class.
   */
  public static ReceiptPurchaseViewModel newInstance(CachedRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ReceiptPurchaseViewModel(repository, dispatcherProvider);
  }

  @Override
  public ReceiptPurchaseViewModel get() {
    // Fetches the repository and then the dispatcher, in constructor order, and returns a fresh
    // ReceiptPurchaseViewModel without caching it.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
