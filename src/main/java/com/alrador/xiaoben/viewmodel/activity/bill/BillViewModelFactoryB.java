/*
 * Builds BillDetailViewModel objects for injection from a MainRepository and a DispatcherProvider.
 * The constructor or create stores providers for both; get asks each provider for a value at call
 * time and passes the pair to newInstance, which runs the view model's constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.MainRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactoryB implements Factory<BillDetailViewModel> {
  /**
   * Read on each get call rather than at construction, so the repository is resolved only when a
   * view model is built.
   */
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactoryB(Provider<MainRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Same as the constructor and does no checks, so a null provider shows up as a
   * NullPointerException only when get runs.
   */
  public static BillViewModelFactoryB create(Provider<MainRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryB(repositoryProvider, dispatcherProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static BillViewModelFactoryB createFromJavax(
      javax.inject.Provider<MainRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryB(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without any
   * provider; get also goes through here.
   */
  public static BillDetailViewModel newInstance(MainRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillDetailViewModel(repository, dispatcherProvider);
  }

  @Override
  public BillDetailViewModel get() {
    // The repository is fetched before the dispatcher, matching the constructor's parameter order,
    // and each call yields a new view model object.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
