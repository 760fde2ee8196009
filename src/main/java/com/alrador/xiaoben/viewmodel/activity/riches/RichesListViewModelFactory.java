/*
 * Builds RichesDetailViewModel objects for injection from a RichesDetailRepository and a
 * DispatcherProvider. An instance keeps the two providers and resolves them in get(), while the
 * static createInstance builds from values already at hand. newInstance takes Dagger providers and
 * create takes javax.inject providers; both end in the same constructor. Nothing is null checked,
 * so a null provider fails only when get() runs.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.riches.RichesDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new RichesDetailViewModel, so callers never share an instance through it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RichesListViewModelFactory implements Factory<RichesDetailViewModel> {
  private final Provider<RichesDetailRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RichesListViewModelFactory(Provider<RichesDetailRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RichesListViewModelFactory newInstance(
      Provider<RichesDetailRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesListViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider, so the factory stores one
   * provider type whichever API the caller uses.
   */
  public static RichesListViewModelFactory create(
      javax.inject.Provider<RichesDetailRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesListViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Builds the view model straight from resolved dependencies, with no providers; get() also
   * delegates here, so both paths share this one construction point.
   */
  public static RichesDetailViewModel createInstance(RichesDetailRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RichesDetailViewModel(repository, dispatcherProvider);
  }

  /**
   * Both providers are asked again on each call, repository first, in the order the RichesDetailViewModel
   * constructor takes them.
   */
  @Override
  public RichesDetailViewModel get() {
    return createInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
