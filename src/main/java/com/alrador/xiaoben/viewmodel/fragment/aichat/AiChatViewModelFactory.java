/*
 * Produces ChatHomeViewModel instances from three providers, a ChatHomeRepository, an OkHttpClient
 * and a DispatcherProvider, and fetches all three again on each get call. Callers holding Dagger
 * providers use create, while callers holding javax.inject providers use createFromProviders,
 * which wraps them. Both paths end at the same constructor. newInstance is the only place the view
 * model is constructed, so a change to ChatHomeViewModel's constructor needs edits there and in
 * get.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat;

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
public final class AiChatViewModelFactory implements Factory<ChatHomeViewModel> {
  private final Provider<ChatHomeRepository> repositoryProvider;

  /**
   * get asks this provider on every call, so whether all view models share one HTTP client depends
   * on how the provider is bound.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatViewModelFactory(Provider<ChatHomeRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatHomeViewModel get() {
    // The arguments must stay in newInstance's order: repository, then client, then dispatcher
    // provider.
    return newInstance(repositoryProvider.get(), okHttpClientProvider.get(), dispatcherProvider.get());
  }

  public static AiChatViewModelFactory create(Provider<ChatHomeRepository> repositoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatViewModelFactory(repositoryProvider, okHttpClientProvider, dispatcherProvider);
  }

  public static AiChatViewModelFactory createFromProviders(
      javax.inject.Provider<ChatHomeRepository> repositoryProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChatHomeViewModel newInstance(ChatHomeRepository repository, OkHttpClient okHttpClient,
      DispatcherProvider dispatcherProvider) {
    return new ChatHomeViewModel(repository, okHttpClient, dispatcherProvider);
  }
}
