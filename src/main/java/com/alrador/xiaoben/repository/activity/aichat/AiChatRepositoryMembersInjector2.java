package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Injects only the base-class field, because AiChatRepository2 declares no injected fields of its
 * own.
 */
@w_2
@dagger.internal.e_2
public final class AiChatRepositoryMembersInjector2 implements y2.g_2<AiChatRepository2> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  public AiChatRepositoryMembersInjector2(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static y2.g_2<AiChatRepository2> create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryMembersInjector2(dataApiDataSourceProvider);
  }

  public static y2.g_2<AiChatRepository2> createFromProvider(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryMembersInjector2(v_2.a(dataApiDataSourceProvider));
  }

  @Override
  public void a(AiChatRepository2 instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
