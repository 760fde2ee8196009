package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Fills dataApiDataSource and roleDataSource on an already constructed CreateRoleRepository.
 */
@w_2
@dagger.internal.e_2
public final class CreateRoleRepositoryMembersInjector implements y2.g_2<CreateRoleRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleDataSource> roleDataSourceProvider;

  public CreateRoleRepositoryMembersInjector(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static y2.g_2<CreateRoleRepository> create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static y2.g_2<CreateRoleRepository> createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryMembersInjector(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleDataSourceProvider));
  }

  @Override
  public void a(CreateRoleRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  /**
   * Shared with CreateRoleRepositoryFactory.get(). The direct field write requires roleDataSource
   * to remain visible within this package.
   */
  @dagger.internal.k_2("com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepository.roleDataSource")
  public static void injectRoleDataSource(CreateRoleRepository instance,
      RoleDataSource roleDataSource) {
    instance.roleDataSource = roleDataSource;
  }
}
