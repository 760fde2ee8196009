/*
 * Builds BookEditViewModel instances for Dagger from a BookEditRepository and a
 * DispatcherProvider. Each get() call asks both held providers for a value and passes the pair to
 * newInstance, which calls the constructor. The static create and createWithProviders methods only
 * wrap the providers, so nothing is resolved until get() runs.
 */
package com.alrador.xiaoben.viewmodel.activity.book;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.book.BookEditRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookDetailViewModelFactory implements Factory<BookEditViewModel> {
  private final Provider<BookEditRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BookDetailViewModelFactory(Provider<BookEditRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BookEditViewModel get() {
    // Both providers are asked again on every call and no view model is cached, so each call
    // yields a new BookEditViewModel; whether its dependencies are shared depends on how the
    // providers are scoped.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static BookDetailViewModelFactory create(Provider<BookEditRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BookDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, so this path stores the same
   * field types as the constructor path.
   */
  public static BookDetailViewModelFactory createWithProviders(javax.inject.Provider<BookEditRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BookDetailViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no provider lookup.
   */
  public static BookEditViewModel newInstance(BookEditRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BookEditViewModel(repository, dispatcherProvider);
  }
}
