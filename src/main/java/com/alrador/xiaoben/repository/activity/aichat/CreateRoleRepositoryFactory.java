package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Each get() constructs a new CreateRoleRepository and fills both fields before returning it.
 */
@w_2
@x_2
@dagger.internal.e_2
public final class CreateRoleRepositoryFactory implements dagger.internal.h_2<CreateRoleRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleDataSource> roleDataSourceProvider;

  public CreateRoleRepositoryFactory(dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static CreateRoleRepositoryFactory create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static CreateRoleRepositoryFactory createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryFactory(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleDataSourceProvider));
  }

  /**
   * The plain constructor is used, so the fields stay unset until get() injects them.
   */
  public static CreateRoleRepository newInstance() {
    return new CreateRoleRepository();
  }

  @Override
  public CreateRoleRepository get() {
    // Base field first, then roleDataSource, through the members injector's static setter so both
    // paths assign fields identically.
    CreateRoleRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    CreateRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }
}
