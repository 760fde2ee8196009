/*
 * Builds ChatBillAnalyzeViewModel instances for the dependency graph from two sources, one for
 * AichatDialogRepository and one for DispatcherProvider. The graph gets a factory through either
 * create overload and later calls get. Each get call takes one value from each source and hands
 * both to newInstance, which runs the constructor. newInstance can also be called directly when
 * both dependencies already exist.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.aichat.AichatDialogRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatSessionFactory implements Factory<ChatBillAnalyzeViewModel> {
  /**
   * Read on every get call and not cached by the factory, so whether the repository is shared
   * depends on this provider's scoping.
   */
  private final Provider<AichatDialogRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatSessionFactory(Provider<AichatDialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatBillAnalyzeViewModel get() {
    // A new ChatBillAnalyzeViewModel per call, with the repository fetched before the dispatcher
    // source.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatSessionFactory create(Provider<AichatDialogRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatSessionFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * For javax.inject providers: Providers.asDaggerProvider wraps each so both overloads reach the
   * same constructor with the same Provider type.
   */
  public static AiChatSessionFactory create(
      javax.inject.Provider<AichatDialogRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatSessionFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChatBillAnalyzeViewModel newInstance(AichatDialogRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChatBillAnalyzeViewModel(repository, dispatcherProvider);
  }
}
