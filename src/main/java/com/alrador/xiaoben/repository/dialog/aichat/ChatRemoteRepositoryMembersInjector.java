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
public final class ChatRemoteRepositoryMembersInjector implements g_2<ChatRemoteRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatRemoteRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static g_2<ChatRemoteRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatRemoteRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static g_2<ChatRemoteRepository> createFromDeferred(
      c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatRemoteRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Each call reads the provider again, so repeated injection overwrites the earlier source.
   */
  @Override
  public void a(ChatRemoteRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
