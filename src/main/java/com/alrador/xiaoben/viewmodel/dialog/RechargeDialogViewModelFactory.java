/*
 * Creates RichesChooseViewModel instances for injection from a BillRepository and a
 * DispatcherProvider. get takes one value from each provider and passes them to newInstance, the
 * only place the view model constructor is called. create and createFromProviders build the
 * factory, the latter after adapting javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.dialog;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import bill.BillRepository;

/**
 * Builds a RichesChooseViewModel from a BillRepository and a DispatcherProvider; the providers
 * are stored unresolved until get is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargeDialogViewModelFactory implements Factory<RichesChooseViewModel> {
  private final Provider<BillRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Neither provider is null-checked, so passing null only fails later, with a
   * NullPointerException in get.
   */
  public RechargeDialogViewModelFactory(Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RichesChooseViewModel get() {
    // The repository is resolved before the dispatcher, and as no scope is declared, every call
    // builds a distinct RichesChooseViewModel.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RechargeDialogViewModelFactory create(
      Provider<BillRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RechargeDialogViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static RechargeDialogViewModelFactory createFromProviders(
      javax.inject.Provider<BillRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RechargeDialogViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so callers already holding both dependencies can build the view model without a
   * factory instance.
   */
  public static RichesChooseViewModel newInstance(BillRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RichesChooseViewModel(repository, dispatcherProvider);
  }
}
