/*
 * Builds AiChatRepository2 instances for Dagger. get() first calls the no-argument constructor and
 * then fills the inherited DataApiDataSource field through BaseRepository_MembersInjector, so
 * construction always comes before field injection. The two static creators differ only in the
 * provider type they accept.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class AiChatRepositoryFactory2 implements dagger.internal.Factory<AiChatRepository2> {
  /**
   * Queried once per get() call, so each new repository receives whatever object this provider
   * returns at that moment.
   */
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  public AiChatRepositoryFactory2(dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static AiChatRepositoryFactory2 create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryFactory2(dataApiDataSourceProvider);
  }

  public static AiChatRepositoryFactory2 createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    // Wraps a javax.inject provider in Dagger's Provider type so both creation paths reach the
    // same constructor.
    return new AiChatRepositoryFactory2(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  public static AiChatRepository2 newInstance() {
    return new AiChatRepository2();
  }

  @Override
  public AiChatRepository2 get() {
    // newInstance() alone returns a repository whose inherited data source is still unset; the
    // next step fills it.
    AiChatRepository2 instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }
}
