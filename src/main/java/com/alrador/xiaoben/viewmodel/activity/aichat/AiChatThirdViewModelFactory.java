/*
 * Builds a CreateRolePresetViewModel for injection from an AiChatRepository2 and a
 * DispatcherProvider. The constructor only records the two providers, and nothing is resolved
 * until get runs. get fetches one value from each provider and passes them, repository first, to
 * newViewModel. newInstance and create are static ways to obtain a factory, and newViewModel is
 * the single place that calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.AiChatRepository2;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatThirdViewModelFactory implements Factory<CreateRolePresetViewModel> {
  /**
   * Read on every get call, so the repository is fetched when a view model is requested, not when
   * the factory is built.
   */
  private final Provider<AiChatRepository2> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatThirdViewModelFactory(Provider<AiChatRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateRolePresetViewModel get() {
    // Each call queries both providers again and returns a newly constructed view model.
    return newViewModel(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatThirdViewModelFactory newInstance(
      Provider<AiChatRepository2> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatThirdViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps the two javax.inject.Provider arguments with Providers.asDaggerProvider and otherwise matches
   * newInstance.
   */
  public static AiChatThirdViewModelFactory create(
      javax.inject.Provider<AiChatRepository2> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatThirdViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static CreateRolePresetViewModel newViewModel(AiChatRepository2 repository,
      DispatcherProvider dispatcherProvider) {
    return new CreateRolePresetViewModel(repository, dispatcherProvider);
  }
}
