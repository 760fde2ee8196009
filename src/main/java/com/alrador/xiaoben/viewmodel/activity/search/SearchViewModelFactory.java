/*
 * Builds a SearchBillViewModel from a BillRepository and a DispatcherProvider, each held as a
 * Dagger provider. get resolves both at call time and passes them to newInstance. create stores
 * the providers as given. createFromProviders first adapts javax.inject providers with
 * Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.activity.search;

import bill.BillRepository;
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
public final class SearchViewModelFactory implements Factory<SearchBillViewModel> {
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SearchViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call queries both providers again and yields a new view model. Sharing of the repository
   * depends only on how its provider is scoped.
   */
  @Override
  public SearchBillViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SearchViewModelFactory create(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static SearchViewModelFactory createFromProviders(
      javax.inject.Provider<BillRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new SearchViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static path for callers that already hold both dependencies; it bypasses the providers.
   */
  public static SearchBillViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new SearchBillViewModel(repository, dispatcherProvider);
  }
}
