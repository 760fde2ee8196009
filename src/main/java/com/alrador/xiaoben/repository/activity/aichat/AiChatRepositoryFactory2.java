package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.v_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Returns a fresh AiChatRepository2 on every get(), with only the base-class field injected.
 */
@w_2
@x_2
@dagger.internal.e_2
public final class AiChatRepositoryFactory2 implements dagger.internal.h_2<AiChatRepository2> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  public AiChatRepositoryFactory2(dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static AiChatRepositoryFactory2 create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryFactory2(dataApiDataSourceProvider);
  }

  public static AiChatRepositoryFactory2 createFromProvider(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryFactory2(v_2.a(dataApiDataSourceProvider));
  }

  /**
   * Leaves dataApiDataSource unset. Use get() for a ready instance.
   */
  public static AiChatRepository2 newInstance() {
    return new AiChatRepository2();
  }

  @Override
  public AiChatRepository2 get() {
    AiChatRepository2 instance = newInstance();
    // Whatever the provider returns, null included, is assigned unchecked.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }
}
