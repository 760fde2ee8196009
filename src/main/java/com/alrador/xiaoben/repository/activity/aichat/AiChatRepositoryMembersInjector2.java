/*
 * Fills the inherited DataApiDataSource field of an AiChatRepository2 that already exists, for
 * objects Dagger injects into but does not construct. Unlike the factory, it never creates a
 * repository itself.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class AiChatRepositoryMembersInjector2 implements dagger.MembersInjector<AiChatRepository2> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Only stores the provider; nothing is fetched until injectMembers runs.
   */
  public AiChatRepositoryMembersInjector2(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static dagger.MembersInjector<AiChatRepository2> create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryMembersInjector2(dataApiDataSourceProvider);
  }

  public static dagger.MembersInjector<AiChatRepository2> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new AiChatRepositoryMembersInjector2(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  @Override
  public void injectMembers(AiChatRepository2 instance) {
    // Pulls a value from the provider on every call and delegates the write to
    // BaseRepository_MembersInjector, because the field is declared in the base class.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
