/*
 * Turns a BillExportRepository and a DispatcherProvider into BillExportViewModel objects for
 * injection. Providers for both dependencies are stored at construction; get resolves them on
 * demand and calls newInstance, which is the only place the view model constructor is run.
 */
package com.alrador.xiaoben.viewmodel.activity.bill;

import com.alrador.xiaoben.di.DispatcherProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.repository.BillExportRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BillViewModelFactoryN implements Factory<BillExportViewModel> {
  /**
   * Not read until get is called, so the export repository binding is resolved per request rather
   * than when the factory is set up.
   */
  private final Provider<BillExportRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BillViewModelFactoryN(Provider<BillExportRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Mirrors the constructor one to one; it stores the providers unchecked, so a missing binding
   * surfaces only when get runs.
   */
  public static BillViewModelFactoryN create(Provider<BillExportRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryN(repositoryProvider, dispatcherProvider);
  }

  // Wraps javax.inject providers as Dagger providers.
  public static BillViewModelFactoryN createFromJavax(
      javax.inject.Provider<BillExportRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new BillViewModelFactoryN(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Builds from concrete dependencies without providers, so a BillExportViewModel can be made
   * directly from instances the caller already has.
   */
  public static BillExportViewModel newInstance(BillExportRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new BillExportViewModel(repository, dispatcherProvider);
  }

  @Override
  public BillExportViewModel get() {
    // Repository first, then dispatcher, matching the parameter order of newInstance; a new view
    // model is created for every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
