/*
 * Sets the single DataApiDataSource dependency on a ChatVoiceRepository that already exists. It
 * uses the same base repository setter as AiChatFragmentFactory, so both paths leave the object in
 * the same state.
 */
package com.alrador.xiaoben.repository.fragment.aichat;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AiChatFragmentMembersInjector
    implements MembersInjector<ChatVoiceRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider;

  public AiChatFragmentMembersInjector(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static MembersInjector<ChatVoiceRepository> create(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatFragmentMembersInjector(dataApiDataSourceProvider);
  }

  /**
   * Wraps a javax.inject provider so the single constructor, which takes Dagger's provider type,
   * serves both create overloads.
   */
  public static MembersInjector<ChatVoiceRepository> create(javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatFragmentMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Asks the provider again on each call, so injecting the same object twice may replace its data
   * source with a different instance.
   */
  @Override
  public void injectMembers(ChatVoiceRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
