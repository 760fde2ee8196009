/*
 * Produces BillEditViewModel objects for injection from a SecondaryRepository and a
 * DispatcherProvider. Both providers are captured when the factory is created; get asks them for
 * values only when a view model is requested and forwards the values to newInstance.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.SecondaryRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactoryH implements Factory<BillEditViewModel> {
  /**
   * Resolved lazily by get, so creating this factory does not force the repository binding to be
   * built.
   */
  private final Provider<SecondaryRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactoryH(Provider<SecondaryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Does the same as new BillViewModelFactoryH; providers are stored without validation, so a null
   * one fails later, on the first get.
   */
  public static BillViewModelFactoryH create(Provider<SecondaryRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryH(repositoryProvider, dispatcherProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static BillViewModelFactoryH createFromJavax(
      javax.inject.Provider<SecondaryRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryH(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Accepts ready-made dependencies, so it can build the edit view model without providers; get
   * also delegates here.
   */
  public static BillEditViewModel newInstance(SecondaryRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillEditViewModel(repository, dispatcherProvider);
  }

  @Override
  public BillEditViewModel get() {
    // Each call resolves both providers, repository first, and returns a newly constructed
    // BillEditViewModel; this class keeps no instance between calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
