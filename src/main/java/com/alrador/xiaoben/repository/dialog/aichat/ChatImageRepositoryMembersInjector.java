package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;
import h3.c_2;
import y2.g_2;

@e_2
@w_2
public final class ChatImageRepositoryMembersInjector implements g_2<RoleInfoRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ChatImageRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static g_2<RoleInfoRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatImageRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static g_2<RoleInfoRepository> createFromDeferred(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider) {
    return new ChatImageRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider));
  }

  /**
   * The base-class source is set before the role source. The role source is written through
   * CreateRoleRepositoryMembersInjector, not a method of this class. Each call reads both
   * providers again.
   */
  @Override
  public void a(RoleInfoRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    CreateRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
  }
}
