/*
 * Supplies MultiBillViewModel objects for injection from a FundingRepository and a
 * DispatcherProvider. Providers for both are kept from construction; each get call resolves them
 * at that moment and passes them to newInstance, which calls the view model constructor directly.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.FundingRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactoryF implements Factory<MultiBillViewModel> {
  /**
   * The repository is not resolved when this factory is built, only when get asks for it, which
   * allows late or scoped bindings behind the provider.
   */
  private final Provider<FundingRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactoryF(Provider<FundingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Static alias for the constructor; nulls are not rejected here and only fail once get
   * dereferences a provider.
   */
  public static BillViewModelFactoryF create(Provider<FundingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryF(repositoryProvider, dispatcherProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static BillViewModelFactoryF createFromJavax(
      javax.inject.Provider<FundingRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryF(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Builds from plain instances with no provider involved, and is the single place where the view
   * model constructor is called.
   */
  public static MultiBillViewModel newInstance(FundingRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new MultiBillViewModel(repository, dispatcherProvider);
  }

  @Override
  public MultiBillViewModel get() {
    // Resolves the repository first and the dispatcher second, then constructs a new
    // MultiBillViewModel each time it is called.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
