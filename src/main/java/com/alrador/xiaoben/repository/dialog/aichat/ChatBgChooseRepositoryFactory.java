/*
 * Dagger factory for ChatBgChooseRepository, which needs two injected members. get() constructs
 * the repository with no arguments, sets the inherited DataApiDataSource, then sets roleDataSource
 * through the members injector's static helper, and returns the result, so each call yields a new
 * instance. The create and createFromDeferred methods differ only in the provider type they
 * accept.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatBgChooseRepositoryFactory implements Factory<ChatBgChooseRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Second dependency, specific to this repository rather than the base class.
   */
  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ChatBgChooseRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  @Override
  public ChatBgChooseRepository get() {
    ChatBgChooseRepository instance = newInstance();
    // The base-class member is injected before the subclass field, following Dagger's
    // superclass-first order.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    ChatBgChooseRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }

  public static ChatBgChooseRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatBgChooseRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static ChatBgChooseRepositoryFactory createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    // Each javax.inject provider is wrapped separately, and the argument order must match the
    // constructor.
    return new ChatBgChooseRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider));
  }

  public static ChatBgChooseRepository newInstance() {
    return new ChatBgChooseRepository();
  }
}
