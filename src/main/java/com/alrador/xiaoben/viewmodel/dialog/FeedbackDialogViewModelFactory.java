/*
 * Builds SelectCateViewModel instances for injection from a RoleCategoryRepository and a
 * DispatcherProvider. The constructor only stores the two providers; get resolves the repository
 * first, then the dispatcher, and hands both to newInstance, which calls the constructor. create
 * accepts Dagger providers as they are, while createFromProviders wraps javax.inject providers
 * with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import app.repository.injection.RoleCategoryRepository;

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
public final class FeedbackDialogViewModelFactory implements Factory<SelectCateViewModel> {
  private final Provider<RoleCategoryRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores the providers without null checks, so a null one is noticed only at get, as a
   * NullPointerException.
   */
  public FeedbackDialogViewModelFactory(
      Provider<RoleCategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SelectCateViewModel get() {
    // No scope is declared, so each call yields a new, separate SelectCateViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeedbackDialogViewModelFactory create(
      Provider<RoleCategoryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FeedbackDialogViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static FeedbackDialogViewModelFactory createFromProviders(
      javax.inject.Provider<RoleCategoryRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new FeedbackDialogViewModelFactory(
        Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static SelectCateViewModel newInstance(RoleCategoryRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new SelectCateViewModel(repository, dispatcherProvider);
  }
}
