/*
 * Injects the inherited DataApiDataSource into a ChatRemoteRepository constructed elsewhere, so
 * its forwarding request methods have a data source to call.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ChatRemoteRepositoryMembersInjector implements MembersInjector<ChatRemoteRepository> {
  /**
   * Resolved once per injectMembers call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatRemoteRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  public static MembersInjector<ChatRemoteRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatRemoteRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it as Dagger's Provider type.
   */
  public static MembersInjector<ChatRemoteRepository> createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatRemoteRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  @Override
  public void injectMembers(ChatRemoteRepository instance) {
    // This is the only member set; the user id those request methods send comes from SpUtil, not
    // from injection.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }
}
