/*
 * Builds ChatHomeWhisperViewModel instances for the dependency graph from three sources: a
 * ChatHomeRepository, an OkHttpClient and a DispatcherProvider. The graph gets a factory from
 * either create overload, then calls get. Each get call pulls one value from each source in
 * constructor order and passes them to newInstance, which runs the constructor. newInstance can be
 * called directly by code that already holds all three dependencies.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.activity.aichat.ChatHomeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatClientViewModelFactory implements Factory<ChatHomeWhisperViewModel> {
  /**
   * Like the other two providers, this one is read on every get and never cached here, so sharing
   * across view models is set by each provider's scoping.
   */
  private final Provider<ChatHomeRepository> repositoryProvider;

  /**
   * Supplies the HTTP client given to each new view model; whether one client instance is shared
   * depends on how the graph scopes OkHttpClient.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatClientViewModelFactory(Provider<ChatHomeRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatHomeWhisperViewModel get() {
    // Creates a new view model per call; the three providers are read left to right: repository,
    // client, then dispatcher source.
    return newInstance(repositoryProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get());
  }

  public static AiChatClientViewModelFactory create(
      Provider<ChatHomeRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatClientViewModelFactory(repositoryProvider, okHttpClientProvider, dispatcherProvider);
  }

  /**
   * For javax.inject providers: each of the three is wrapped by Providers.asDaggerProvider,
   * keeping the argument order, so the constructor gets the same Provider type as the other
   * overload.
   */
  public static AiChatClientViewModelFactory create(
      javax.inject.Provider<ChatHomeRepository> repositoryProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatClientViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(okHttpClientProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChatHomeWhisperViewModel newInstance(ChatHomeRepository repository,
      OkHttpClient okHttpClient, DispatcherProvider dispatcherProvider) {
    return new ChatHomeWhisperViewModel(repository, okHttpClient, dispatcherProvider);
  }
}
