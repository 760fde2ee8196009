/*
 * Builds an AiChatViewModel for injection by pairing a CreateRoleRepository with a
 * DispatcherProvider. The constructor only stores the two providers, and nothing is resolved until
 * get runs. get asks both providers for a value and passes them, repository first, to
 * newViewModel. newInstance and create are static ways to obtain a factory, and newViewModel is
 * the single place that calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatFourthViewModelFactory implements Factory<AiChatViewModel> {
  /**
   * Read on every get call, so the repository is fetched when a view model is requested, not when
   * the factory is built.
   */
  private final Provider<CreateRoleRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatFourthViewModelFactory(Provider<CreateRoleRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AiChatViewModel get() {
    // Each call queries both providers again and returns a newly constructed view model.
    return newViewModel(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatFourthViewModelFactory newInstance(
      Provider<CreateRoleRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatFourthViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Applies Providers.asDaggerProvider to each javax.inject.Provider argument, then behaves like newInstance.
   */
  public static AiChatFourthViewModelFactory create(
      javax.inject.Provider<CreateRoleRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatFourthViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static AiChatViewModel newViewModel(CreateRoleRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new AiChatViewModel(repository, dispatcherProvider);
  }
}
