package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;
import h3.c_2;
import y2.g_2;

@e_2
@w_2
public final class ChatMessageRepositoryMembersInjector implements g_2<ChooseVoiceTypeRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatMessageRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static g_2<ChooseVoiceTypeRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatMessageRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static g_2<ChooseVoiceTypeRepository> createFromDeferred(
      c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatMessageRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Each call reads the provider again, so injecting twice replaces the source.
   */
  @Override
  public void a(ChooseVoiceTypeRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
