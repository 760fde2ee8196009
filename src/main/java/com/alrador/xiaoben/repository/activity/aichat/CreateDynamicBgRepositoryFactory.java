package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Builds a new CreateDynamicBgRepository on every get(). Nothing is cached here.
 */
@w_2
@x_2
@dagger.internal.e_2
public final class CreateDynamicBgRepositoryFactory implements dagger.internal.h_2<CreateDynamicBgRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleDataSource> roleDataSourceProvider;

  public CreateDynamicBgRepositoryFactory(dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static CreateDynamicBgRepositoryFactory create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static CreateDynamicBgRepositoryFactory createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryFactory(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleDataSourceProvider));
  }

  /**
   * Only constructs the repository. The injected fields are filled by get(), not here.
   */
  public static CreateDynamicBgRepository newInstance() {
    return new CreateDynamicBgRepository();
  }

  @Override
  public CreateDynamicBgRepository get() {
    // Base field first, then roleDataSource, using the same setter as the members injector so both
    // paths assign fields identically.
    CreateDynamicBgRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    CreateDynamicBgRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }
}
