/*
 * Creates ChatVoiceViewModel objects, taking a ChatVoiceRepository and a DispatcherProvider from
 * its two providers each time get is called. create takes Dagger providers directly, and
 * createFromProviders wraps javax.inject ones first; both feed the same constructor. newInstance
 * is the one spot that calls the view model constructor.
 */
package com.alrador.xiaoben.viewmodel.fragment.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.fragment.aichat.ChatVoiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatSessionViewModelFactory implements Factory<ChatVoiceViewModel> {
  /**
   * Queried on every get, so whether callers share a repository is decided by this provider's
   * binding, not here.
   */
  private final Provider<ChatVoiceRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatSessionViewModelFactory(Provider<ChatVoiceRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChatVoiceViewModel get() {
    // Nothing is cached here. Two calls to get return two distinct view models, each built with
    // whatever the providers hand back at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatSessionViewModelFactory create(Provider<ChatVoiceRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatSessionViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  public static AiChatSessionViewModelFactory createFromProviders(
      javax.inject.Provider<ChatVoiceRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatSessionViewModelFactory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChatVoiceViewModel newInstance(ChatVoiceRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChatVoiceViewModel(repository, dispatcherProvider);
  }
}
