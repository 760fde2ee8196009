/*
 * Creates ChatVoiceRepository instances on demand. get() builds one with its no-argument
 * constructor, then sets its DataApiDataSource through the base repository setter, so the caller
 * receives a ready object.
 */
package com.alrador.xiaoben.repository.fragment.aichat;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiChatFragmentFactory implements Factory<ChatVoiceRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider;

  public AiChatFragmentFactory(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static AiChatFragmentFactory create(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatFragmentFactory(dataApiDataSourceProvider);
  }

  public static AiChatFragmentFactory create(javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatFragmentFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Returns a bare instance with no dependency set. Only get() adds the injection step.
   */
  public static ChatVoiceRepository newInstance() {
    return new ChatVoiceRepository();
  }

  @Override
  public ChatVoiceRepository get() {
    // A new repository is built on every get() call, and this factory keeps no reference to it.
    ChatVoiceRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }
}
