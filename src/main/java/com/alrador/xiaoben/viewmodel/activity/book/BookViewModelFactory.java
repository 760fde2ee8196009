/*
 * Builds BookCreateViewModel instances for Dagger from a BookCreateRepository and a
 * DispatcherProvider. Each get() call asks both stored providers for a value and passes the pair
 * to newInstance, which calls the constructor. The static create and createWithProviders methods
 * only wrap providers, so no dependency is resolved until get().
 */
package com.alrador.xiaoben.viewmodel.activity.book;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.book.BookCreateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookViewModelFactory implements Factory<BookCreateViewModel> {
  private final Provider<BookCreateRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BookViewModelFactory(Provider<BookCreateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookCreateViewModel get() {
    // Providers are asked on every call and no result is cached, so each call yields a new
    // BookCreateViewModel; whether its dependencies are shared depends on provider scoping.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static BookViewModelFactory create(Provider<BookCreateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BookViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider, so both creation paths store
   * identical field types.
   */
  public static BookViewModelFactory createWithProviders(javax.inject.Provider<BookCreateRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BookViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Builds the view model from ready dependencies without consulting any provider.
   */
  public static BookCreateViewModel newInstance(BookCreateRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BookCreateViewModel(repository, dispatcherProvider);
  }
}
