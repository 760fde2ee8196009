/*
 * Creates FundingDialogSettingViewModel instances for Hilt's view-model map. get draws a
 * FundingRepository and a DispatcherProvider from the stored providers and hands them to
 * newInstance, which calls the view model constructor. create stores Dagger providers unchanged.
 * createFromJavaxProviders adapts javax.inject providers with Providers.asDaggerProvider.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.FundingRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecondFundingViewModelFactory implements Factory<FundingDialogSettingViewModel> {
  /**
   * This provider is queried again on each get call; nothing is cached here.
   */
  private final Provider<FundingRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public SecondFundingViewModelFactory(Provider<FundingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new FundingDialogSettingViewModel on every call, because the factory has no scope.
   */
  @Override
  public FundingDialogSettingViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static SecondFundingViewModelFactory create(
      Provider<FundingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SecondFundingViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject provider so that both construction paths store the same Dagger
   * Provider type.
   */
  public static SecondFundingViewModelFactory createFromJavaxProviders(
      javax.inject.Provider<FundingRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new SecondFundingViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static entry point that takes ready dependencies and needs no providers.
   */
  public static FundingDialogSettingViewModel newInstance(FundingRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new FundingDialogSettingViewModel(repository, dispatcherProvider);
  }
}
