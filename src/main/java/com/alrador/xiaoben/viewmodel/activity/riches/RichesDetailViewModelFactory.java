/*
 * Builds BankCardViewModel objects for injection from a BankRepository and a DispatcherProvider.
 * An instance stores both providers and resolves them in get(), while the static createInstance
 * builds from ready values. newInstance and create differ only in whether they accept Dagger or
 * javax.inject providers. The constructor does no null checks.
 */
package com.alrador.xiaoben.viewmodel.activity.riches;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.riches.BankRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory: every get() builds a new BankCardViewModel. This BankCardViewModel resolves to the riches package's class,
 * not the parts one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RichesDetailViewModelFactory implements Factory<BankCardViewModel> {
  private final Provider<BankRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RichesDetailViewModelFactory(Provider<BankRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RichesDetailViewModelFactory newInstance(
      Provider<BankRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesDetailViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the stored fields keep
   * one type whichever API the caller uses.
   */
  public static RichesDetailViewModelFactory create(
      javax.inject.Provider<BankRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RichesDetailViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static BankCardViewModel createInstance(BankRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BankCardViewModel(repository, dispatcherProvider);
  }

  /**
   * Asks both providers again on each call, repository first, in the order the BankCardViewModel
   * constructor takes them, then builds through createInstance.
   */
  @Override
  public BankCardViewModel get() {
    return createInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
