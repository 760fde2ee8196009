/*
 * Produces AutoBillOpenSuccessDiscountViewModel from a DataRepository and a DispatcherProvider.
 * get() reads one value from each stored provider and hands them to newInstance, the only place
 * the constructor is invoked. create takes Dagger providers directly, while createFromProviders
 * adapts javax.inject ones first. No scope is declared, so every get() returns a newly built view
 * model.
 */
package com.alrador.xiaoben.viewmodel.dialog.autobill;

import com.alrador.xiaoben.di.DispatcherProvider;
import repository.factory.DataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AutoBillViewModelFactory implements Factory<AutoBillOpenSuccessDiscountViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AutoBillViewModelFactory(Provider<DataRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AutoBillOpenSuccessDiscountViewModel get() {
    // Each call fetches the repository and then the dispatcher anew, so this factory does no
    // caching of its own.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutoBillViewModelFactory create(Provider<DataRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AutoBillViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AutoBillViewModelFactory createFromProviders(
      javax.inject.Provider<DataRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // The javax.inject providers are adapted so the constructor only ever receives Dagger's
    // Provider type.
    return new AutoBillViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static AutoBillOpenSuccessDiscountViewModel newInstance(DataRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AutoBillOpenSuccessDiscountViewModel(repository, dispatcherProvider);
  }
}
