/*
 * Builds PartMineViewModel objects for injection from a PartMineRepository and a
 * DispatcherProvider. An instance keeps the two providers and resolves them in get(), while the
 * static createInstance builds from values the caller already holds. newInstance and create are
 * two ways to make the factory and differ only in the provider type they accept. The constructor
 * does no null checks, so a null provider fails only when get() runs.
 */
package com.alrador.xiaoben.viewmodel.activity.parts;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.parts.PartMineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new PartMineViewModel, so callers never share an instance through it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PartsDetailViewModelFactory implements Factory<PartMineViewModel> {
  private final Provider<PartMineRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PartsDetailViewModelFactory(Provider<PartMineRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PartsDetailViewModelFactory newInstance(
      Provider<PartMineRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PartsDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the fields hold the
   * Dagger provider type whichever API the caller uses.
   */
  public static PartsDetailViewModelFactory create(
      javax.inject.Provider<PartMineRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new PartsDetailViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Needs no providers, so a caller that already holds both dependencies can build the view model
   * directly; get() also ends here.
   */
  public static PartMineViewModel createInstance(PartMineRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new PartMineViewModel(repository, dispatcherProvider);
  }

  /**
   * Both providers are asked again on each call, repository first, in the order the PartMineViewModel
   * constructor takes them.
   */
  @Override
  public PartMineViewModel get() {
    return createInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
