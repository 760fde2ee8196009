/*
 * Builds AddRichesViewModel objects for injection from a RichesRepository and a
 * DispatcherProvider. An instance keeps both providers and resolves them in get(), while the
 * static createInstance builds from values already held. newInstance and create differ only in
 * whether they take Dagger or javax.inject providers. The constructor does no null checks.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.riches.RichesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new AddRichesViewModel. This AddRichesViewModel resolves to the riches package's class,
 * not the parts one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RichesViewModelFactory implements Factory<AddRichesViewModel> {
  private final Provider<RichesRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RichesViewModelFactory(Provider<RichesRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RichesViewModelFactory newInstance(Provider<RichesRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider, so the fields hold one
   * provider type whichever API the caller uses.
   */
  public static RichesViewModelFactory create(
      javax.inject.Provider<RichesRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static AddRichesViewModel createInstance(RichesRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AddRichesViewModel(repository, dispatcherProvider);
  }

  /**
   * Resolves both providers afresh on every call, repository first to match the AddRichesViewModel
   * constructor order, then builds through createInstance.
   */
  @Override
  public AddRichesViewModel get() {
    return createInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
