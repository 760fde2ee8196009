/*
 * Builds AutoBillViewModel instances from a repository provider and a dispatcher provider. get()
 * pulls one value from each provider and hands them to newInstance, which calls the constructor,
 * so every call returns a new view model. The two create overloads accept either Dagger's Provider
 * type or javax.inject providers, and wrap the latter before use.
 */
package com.alrador.xiaoben.viewmodel.fragment.autobill;

import app.repo.factory.AppRepository;
import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoBillViewModel_Factory implements Factory<AutoBillViewModel> {
  private final Provider<AppRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AutoBillViewModel_Factory(Provider<AppRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AutoBillViewModel get() {
    // The repository is resolved before the dispatcher. Whether either value is shared or fresh
    // depends on how that provider is bound, not on this factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AutoBillViewModel_Factory create(Provider<AppRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AutoBillViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Adapter overload: each javax.inject.Provider is converted with Providers.asDaggerProvider,
   * then passed to the same constructor.
   */
  public static AutoBillViewModel_Factory create(javax.inject.Provider<AppRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AutoBillViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static AutoBillViewModel newInstance(AppRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AutoBillViewModel(repository, dispatcherProvider);
  }
}
