/*
 * Builds CalendarBillViewModel instances for Dagger. The factory holds two providers, and each
 * get() call asks both for a CategoryRepository and a DispatcherProvider before passing them to
 * newInstance, which calls the constructor. The static create and createWithProviders methods only
 * wrap the providers, so nothing is resolved until get() runs.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.repository.CategoryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactory implements Factory<CalendarBillViewModel> {
  private final Provider<CategoryRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactory(Provider<CategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CalendarBillViewModel get() {
    // Both providers are asked again on every call and the factory caches nothing, so whether the
    // repository or dispatcher is shared depends on how each provider is scoped.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static BillViewModelFactory create(Provider<CategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both creation paths end in
   * the same constructor and field types.
   */
  public static BillViewModelFactory createWithProviders(javax.inject.Provider<CategoryRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Does no injection of its own; callers that already hold the dependencies can build the view
   * model directly.
   */
  public static CalendarBillViewModel newInstance(CategoryRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new CalendarBillViewModel(repository, dispatcherProvider);
  }
}
