/*
 * Creates ChooseRoleOptionViewModel objects for injection from two stored providers, one for the
 * remote chat repository and one for the dispatcher source. Each get() fetches a value from both
 * and passes them to the constructor through newInstance. create accepts Dagger providers
 * directly. createWithProviders converts javax.inject providers first.
 */
package com.alrador.xiaoben.viewmodel.dialog.role;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.aichat.ChatRemoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoleViewModelFactory implements Factory<ChooseRoleOptionViewModel> {
  private final Provider<ChatRemoteRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RoleViewModelFactory(Provider<ChatRemoteRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RoleViewModelFactory create(Provider<ChatRemoteRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RoleViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Providers.asDaggerProvider adapts each javax.inject provider so the fields keep a single
   * Provider type.
   */
  public static RoleViewModelFactory createWithProviders(
      javax.inject.Provider<ChatRemoteRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new RoleViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Lets code holding both dependencies build the view model without a factory; get() delegates
   * here too.
   */
  public static ChooseRoleOptionViewModel newInstance(ChatRemoteRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChooseRoleOptionViewModel(repository, dispatcherProvider);
  }

  @Override
  public ChooseRoleOptionViewModel get() {
    // Each call builds a fresh view model and requests new values from both providers; reuse
    // depends only on their bindings.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }
}
