package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Produces a new RoleEvaluateRepository per get(), with dataApiDataSource and roleEvaluateSource
 * injected. No instance is reused.
 */
@w_2
@x_2
@dagger.internal.e_2
public final class RoleEvaluateRepositoryFactory implements dagger.internal.h_2<RoleEvaluateRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  public RoleEvaluateRepositoryFactory(dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  public static RoleEvaluateRepositoryFactory create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryFactory(dataApiDataSourceProvider, roleEvaluateSourceProvider);
  }

  public static RoleEvaluateRepositoryFactory createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryFactory(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleEvaluateSourceProvider));
  }

  /**
   * Constructs only. Neither injected field is set until get() runs.
   */
  public static RoleEvaluateRepository newInstance() {
    return new RoleEvaluateRepository();
  }

  @Override
  public RoleEvaluateRepository get() {
    // Base-class field first, then roleEvaluateSource, through the static setter the members
    // injector also uses.
    RoleEvaluateRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    RoleEvaluateRepositoryMembersInjector.injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
    return instance;
  }
}
