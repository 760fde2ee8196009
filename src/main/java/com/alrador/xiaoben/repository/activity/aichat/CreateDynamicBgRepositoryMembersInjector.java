package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Sets dataApiDataSource and roleDataSource on an existing CreateDynamicBgRepository. Its inject
 * step matches CreateDynamicBgRepositoryFactory.get().
 */
@w_2
@dagger.internal.e_2
public final class CreateDynamicBgRepositoryMembersInjector implements y2.g_2<CreateDynamicBgRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleDataSource> roleDataSourceProvider;

  public CreateDynamicBgRepositoryMembersInjector(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static y2.g_2<CreateDynamicBgRepository> create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static y2.g_2<CreateDynamicBgRepository> createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryMembersInjector(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleDataSourceProvider));
  }

  @Override
  public void a(CreateDynamicBgRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  /**
   * The factory calls this too, so a change here affects both paths. The direct write needs
   * roleDataSource to stay non-private.
   */
  @dagger.internal.k_2("com.alrador.xiaoben.repository.activity.aichat.CreateDynamicBgRepository.roleDataSource")
  public static void injectRoleDataSource(CreateDynamicBgRepository instance,
      RoleDataSource roleDataSource) {
    instance.roleDataSource = roleDataSource;
  }
}
