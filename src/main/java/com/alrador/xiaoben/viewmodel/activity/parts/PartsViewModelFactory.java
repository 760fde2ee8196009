/*
 * Builds PartMainViewModel objects for injection from a PartBaseRepository and a
 * DispatcherProvider. An instance keeps both providers and resolves them in get(), while the
 * static createInstance builds from values already in hand. newInstance takes Dagger providers and
 * create takes javax.inject providers; otherwise they make the same factory. Neither the
 * constructor nor get() checks for null, so a null provider fails only when get() runs.
 */
package com.alrador.xiaoben.viewmodel.activity.parts;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.parts.PartBaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new PartMainViewModel, so callers never share an instance through it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartsViewModelFactory implements Factory<PartMainViewModel> {
  private final Provider<PartBaseRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PartsViewModelFactory(Provider<PartBaseRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PartsViewModelFactory newInstance(Provider<PartBaseRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PartsViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, so the stored fields have
   * one type whichever provider API the caller uses.
   */
  public static PartsViewModelFactory create(
      javax.inject.Provider<PartBaseRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new PartsViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Takes resolved dependencies and calls the constructor directly, for callers that hold no
   * providers; get() routes through here as well.
   */
  public static PartMainViewModel createInstance(PartBaseRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PartMainViewModel(repository, dispatcherProvider);
  }

  /**
   * Both providers are asked again on each call, repository first, in the order the PartMainViewModel
   * constructor takes them.
   */
  @Override
  public PartMainViewModel get() {
    return createInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
