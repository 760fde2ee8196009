/*
 * Builds ChatBgChooseViewModel instances for the dependency graph from two sources, one for
 * ChatBgChooseRepository and one for DispatcherProvider. The graph obtains a factory through
 * either create overload and later calls get. Each get call takes a fresh value from each source
 * and hands both to newInstance, which runs the constructor. newInstance can also be used directly
 * when both dependencies already exist.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.aichat.ChatBgChooseRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatDialogViewModelFactory implements Factory<ChatBgChooseViewModel> {
  /**
   * Read on every get call and not cached by the factory, so whether the repository is shared
   * depends on this provider's scoping.
   */
  private final Provider<ChatBgChooseRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatDialogViewModelFactory(Provider<ChatBgChooseRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatBgChooseViewModel get() {
    // A new ChatBgChooseViewModel per call, with the repository fetched before the dispatcher
    // source.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatDialogViewModelFactory create(
      Provider<ChatBgChooseRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatDialogViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * For javax.inject providers: Providers.asDaggerProvider wraps each one so both overloads reach
   * the same constructor with the same Provider type.
   */
  public static AiChatDialogViewModelFactory create(
      javax.inject.Provider<ChatBgChooseRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatDialogViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChatBgChooseViewModel newInstance(ChatBgChooseRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChatBgChooseViewModel(repository, dispatcherProvider);
  }
}
