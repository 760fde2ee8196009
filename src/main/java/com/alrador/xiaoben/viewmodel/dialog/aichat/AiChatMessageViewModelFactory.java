/*
 * Builds ChooseVoiceViewModel instances for the dependency graph from two sources, one for
 * ChooseVoiceTypeRepository and one for DispatcherProvider. The graph obtains a factory through
 * either create overload and later calls get. Each get call pulls one value from each source and
 * passes both to newInstance, which runs the ChooseVoiceViewModel constructor. newInstance can
 * also be called directly when both dependencies already exist.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat;

import com.alrador.xiaoben.di.DispatcherProvider;
import com.alrador.xiaoben.repository.dialog.aichat.ChooseVoiceTypeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AiChatMessageViewModelFactory implements Factory<ChooseVoiceViewModel> {
  /**
   * Read on every get call and never cached here, so whether the repository is shared depends on
   * this provider's scoping.
   */
  private final Provider<ChooseVoiceTypeRepository> repositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public AiChatMessageViewModelFactory(Provider<ChooseVoiceTypeRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ChooseVoiceViewModel get() {
    // A new ChooseVoiceViewModel per call, with the repository fetched before the dispatcher
    // source.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AiChatMessageViewModelFactory create(
      Provider<ChooseVoiceTypeRepository> repositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatMessageViewModelFactory(repositoryProvider, dispatcherProvider);
  }

  /**
   * For javax.inject providers: Providers.asDaggerProvider wraps each one so both overloads reach
   * the same constructor with the same Provider type.
   */
  public static AiChatMessageViewModelFactory create(
      javax.inject.Provider<ChooseVoiceTypeRepository> repositoryProvider,
      javax.inject.Provider<DispatcherProvider> dispatcherProvider) {
    return new AiChatMessageViewModelFactory(Providers.asDaggerProvider(repositoryProvider),
        Providers.asDaggerProvider(dispatcherProvider));
  }

  public static ChooseVoiceViewModel newInstance(ChooseVoiceTypeRepository repository,
      DispatcherProvider dispatcherProvider) {
    return new ChooseVoiceViewModel(repository, dispatcherProvider);
  }
}
