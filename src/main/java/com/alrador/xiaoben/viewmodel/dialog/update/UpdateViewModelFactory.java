/*
 * Produces UpdateDialogViewModel objects for injection. The factory stores an UpdateRepository
 * provider and a DispatcherProvider provider, and every get() reads one value from each and
 * constructs the view model through newInstance. create takes Dagger providers.
 * createWithProviders wraps javax.inject providers, so both kinds feed the same constructor.
 */
package com.alrador.xiaoben.viewmodel.dialog.update;

import com.alrador.xiaoben.di.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.UpdateRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateViewModelFactory implements Factory<UpdateDialogViewModel> {
  private final Provider<UpdateRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public UpdateViewModelFactory(Provider<UpdateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static UpdateViewModelFactory create(Provider<UpdateRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Each javax.inject provider passes through Providers.asDaggerProvider so the stored fields
   * share one Provider type.
   */
  public static UpdateViewModelFactory createWithProviders(
      javax.inject.Provider<UpdateRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new UpdateViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static builder for callers that already hold the repository and dispatcher source; get() uses
   * it as well.
   */
  public static UpdateDialogViewModel newInstance(UpdateRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new UpdateDialogViewModel(repository, dispatcherProvider);
  }

  @Override
  public UpdateDialogViewModel get() {
    // No caching: each call yields a new view model, built from fresh provider lookups.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
