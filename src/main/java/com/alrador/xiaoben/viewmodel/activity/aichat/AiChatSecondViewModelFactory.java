/*
 * Builds a CreateDynamicBgViewModel for injection from a CreateDynamicBgRepository and a
 * DispatcherProvider. The constructor only keeps the two providers, and no dependency is fetched
 * until get runs. get obtains one value from each provider and hands them, repository first, to
 * newViewModel. newInstance and create are static ways to obtain a factory, and newViewModel is
 * the single place that calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.CreateDynamicBgRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatSecondViewModelFactory implements Factory<CreateDynamicBgViewModel> {
  /**
   * Read on every get call, so the repository is fetched when a view model is requested, not when
   * the factory is built.
   */
  private final Provider<CreateDynamicBgRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatSecondViewModelFactory(Provider<CreateDynamicBgRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateDynamicBgViewModel get() {
    // Each call queries both providers again and returns a newly constructed view model.
    return newViewModel(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatSecondViewModelFactory newInstance(
      Provider<CreateDynamicBgRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatSecondViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Converts both javax.inject.Provider arguments with Providers.asDaggerProvider, then works like newInstance.
   */
  public static AiChatSecondViewModelFactory create(
      javax.inject.Provider<CreateDynamicBgRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatSecondViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static CreateDynamicBgViewModel newViewModel(CreateDynamicBgRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new CreateDynamicBgViewModel(repository, dispatcherProvider);
  }
}
