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
public final class ChatSessionRepositoryMembersInjector implements g_2<ChooseSparkleRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatSessionRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static g_2<ChooseSparkleRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatSessionRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static g_2<ChooseSparkleRepository> createFromDeferred(
      c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatSessionRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Each call reads the provider again, so injecting twice replaces the source.
   */
  @Override
  public void a(ChooseSparkleRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
