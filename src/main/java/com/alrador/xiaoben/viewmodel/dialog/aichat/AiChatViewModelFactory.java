/*
 * Builds RoleInfoViewModel instances from a repository provider and a dispatcher provider. get()
 * pulls one value from each provider and passes both to newInstance, the single place the
 * constructor is called. create and createFromProviders differ only in the Provider type they
 * accept. No scope is declared, so every get() call yields a fresh view model.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.aichat.RoleInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AiChatViewModelFactory implements Factory<RoleInfoViewModel> {
  private final Provider<RoleInfoRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatViewModelFactory(Provider<RoleInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RoleInfoViewModel get() {
    // The repository is resolved before the dispatcher, and each call resolves both again instead
    // of caching them.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatViewModelFactory create(Provider<RoleInfoRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AiChatViewModelFactory createFromProviders(
      javax.inject.Provider<RoleInfoRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    // javax.inject providers are wrapped first so the constructor only ever sees Dagger's Provider
    // type.
    return new AiChatViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RoleInfoViewModel newInstance(RoleInfoRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new RoleInfoViewModel(repository, dispatcherProvider);
  }
}
