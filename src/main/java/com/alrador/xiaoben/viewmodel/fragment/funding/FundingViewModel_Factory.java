/*
 * Creates FundingFragmentViewModel objects from a FundingCateRepository provider and a
 * DispatcherProvider provider. get() asks each provider for a value and passes both to
 * newInstance, which invokes the constructor, so each call gives a new view model. The create
 * overloads build the factory from Dagger's Provider type or from javax.inject providers, adapting
 * the latter first.
 */
package com.alrador.xiaoben.viewmodel.fragment.funding;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.funding2.FundingCateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundingViewModel_Factory implements Factory<FundingFragmentViewModel> {
  private final Provider<FundingCateRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public FundingViewModel_Factory(Provider<FundingCateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FundingFragmentViewModel get() {
    // Order is repository, then dispatcher. Any sharing of those objects comes from their own
    // bindings, since this factory caches nothing.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FundingViewModel_Factory create(Provider<FundingCateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FundingViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider so the single constructor
   * can take them.
   */
  public static FundingViewModel_Factory create(
      javax.inject.Provider<FundingCateRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new FundingViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Constructs the view model directly from ready dependencies and needs no factory instance.
   */
  public static FundingFragmentViewModel newInstance(FundingCateRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new FundingFragmentViewModel(repository, dispatcherProvider);
  }
}
