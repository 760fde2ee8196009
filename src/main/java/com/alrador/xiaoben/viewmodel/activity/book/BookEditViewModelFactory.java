/*
 * Builds BookViewModel instances for Dagger from a BookDetailRepository and a DispatcherProvider.
 * Each get() call asks both stored providers for a value and passes them to newInstance, which
 * calls the constructor. The create and createWithProviders methods only wrap providers, so no
 * dependency is resolved before get().
 */
package com.alrador.xiaoben.viewmodel.activity.book;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.book.BookDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookEditViewModelFactory implements Factory<BookViewModel> {
  private final Provider<BookDetailRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BookEditViewModelFactory(Provider<BookDetailRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookViewModel get() {
    // The providers are asked again on every call and the factory caches nothing, so each call
    // yields a new BookViewModel; any sharing of dependencies comes from the providers' own
    // scoping.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static BookEditViewModelFactory create(Provider<BookDetailRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BookEditViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider, so both creation paths store
   * the same provider type.
   */
  public static BookEditViewModelFactory createWithProviders(javax.inject.Provider<BookDetailRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BookEditViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Builds the view model directly from dependencies the caller already holds.
   */
  public static BookViewModel newInstance(BookDetailRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BookViewModel(repository, dispatcherProvider);
  }
}
