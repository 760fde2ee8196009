/*
 * Creates ChooseBookViewModel instances for Hilt's view-model map. get pulls a
 * BookDialogRepository and a DispatcherProvider from the two stored providers and passes them to
 * newInstance, which calls the view model constructor. create stores Dagger providers as given.
 * createFromJavaxProviders first adapts javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.dialog.book;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.book.BookDialogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookViewModelFactory implements Factory<ChooseBookViewModel> {
  /**
   * This provider is queried again on each get call; the factory caches no repository of its own.
   */
  private final Provider<BookDialogRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BookViewModelFactory(Provider<BookDialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new view model on every call, because the factory carries no scope.
   */
  @Override
  public ChooseBookViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static BookViewModelFactory create(Provider<BookDialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BookViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject provider so that both construction paths store the same Dagger
   * Provider type.
   */
  public static BookViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<BookDialogRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BookViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Takes dependencies that are already built, so a view model can be made without any providers.
   */
  public static ChooseBookViewModel newInstance(BookDialogRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChooseBookViewModel(repository, dispatcherProvider);
  }
}
