/*
 * Dagger factory for ChatRemoteRepository: get() constructs it with no arguments, injects the
 * inherited DataApiDataSource, and returns a new instance on each call.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatRemoteRepositoryFactory implements Factory<ChatRemoteRepository> {
  /**
   * Supplies the base-class DataApiDataSource; ChatRemoteRepository's request methods reach the
   * API through the base class.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ChatRemoteRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public ChatRemoteRepository get() {
    ChatRemoteRepository instance = newInstance();
    // Must happen before any request method is used, since those methods forward every call
    // through the base class's data source.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static ChatRemoteRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatRemoteRepositoryFactory(dataApiDataSourceProvider);
  }

  public static ChatRemoteRepositoryFactory createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ChatRemoteRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * newInstance skips injection, so use get() when the repository will send requests.
   */
  public static ChatRemoteRepository newInstance() {
    return new ChatRemoteRepository();
  }
}
