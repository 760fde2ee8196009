/*
 * Creates MultipleChooseBookViewModel instances for Hilt's view-model map. get takes a
 * BookSettingsDialogRepository and a DispatcherProvider from the stored providers and hands them
 * to newInstance, which calls the view model constructor. create keeps Dagger providers as given.
 * createFromJavaxProviders converts javax.inject providers with Providers.asDaggerProvider before
 * storing them.
 */
package com.alrador.xiaoben.viewmodel.dialog.book;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.book.BookSettingsDialogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondBookViewModelFactory implements Factory<MultipleChooseBookViewModel> {
  /**
   * This provider is queried afresh on each get call; nothing is cached in the factory.
   */
  private final Provider<BookSettingsDialogRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SecondBookViewModelFactory(Provider<BookSettingsDialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new MultipleChooseBookViewModel on every call, as the factory has no scope.
   */
  @Override
  public MultipleChooseBookViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SecondBookViewModelFactory create(
      Provider<BookSettingsDialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SecondBookViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapts each javax.inject provider so that both construction paths store Dagger's Provider
   * type.
   */
  public static SecondBookViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<BookSettingsDialogRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new SecondBookViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static entry point that takes ready-made dependencies and needs no providers.
   */
  public static MultipleChooseBookViewModel newInstance(BookSettingsDialogRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new MultipleChooseBookViewModel(repository, dispatcherProvider);
  }
}
