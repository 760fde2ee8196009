/*
 * Builds a ChatSettingViewModel for injection from a ChatSettingRepository and a
 * DispatcherProvider. The constructor only stores the two providers, and no dependency is fetched
 * until get runs. get takes one value from each provider and passes them, repository first, to
 * newViewModel. newInstance and create are static ways to obtain a factory, and newViewModel is
 * the single place that calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatViewModelFactory2 implements Factory<ChatSettingViewModel> {
  /**
   * Read on every get call, so the repository is fetched when a view model is requested, not when
   * the factory is built.
   */
  private final Provider<ChatSettingRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatViewModelFactory2(Provider<ChatSettingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatSettingViewModel get() {
    // Each call queries both providers again and returns a newly constructed view model.
    return newViewModel(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatViewModelFactory2 newInstance(Provider<ChatSettingRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatViewModelFactory2(repositoryProvider, dispatcherProvider);
  }

  /**
   * Wraps each javax.inject.Provider argument with Providers.asDaggerProvider and then behaves exactly like
   * newInstance.
   */
  public static AiChatViewModelFactory2 create(
      javax.inject.Provider<ChatSettingRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatViewModelFactory2(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static ChatSettingViewModel newViewModel(ChatSettingRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChatSettingViewModel(repository, dispatcherProvider);
  }
}
