package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Sets dataApiDataSource and roleEvaluateSource on an existing RoleEvaluateRepository, matching
 * the field order of RoleEvaluateRepositoryFactory.get().
 */
@w_2
@dagger.internal.e_2
public final class RoleEvaluateRepositoryMembersInjector implements y2.g_2<RoleEvaluateRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  public RoleEvaluateRepositoryMembersInjector(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  public static y2.g_2<RoleEvaluateRepository> create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryMembersInjector(dataApiDataSourceProvider, roleEvaluateSourceProvider);
  }

  public static y2.g_2<RoleEvaluateRepository> createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryMembersInjector(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleEvaluateSourceProvider));
  }

  @Override
  public void a(RoleEvaluateRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
  }

  /**
   * Reused by the factory, so changing it changes both creation paths. The field must stay
   * non-private for this direct write.
   */
  @dagger.internal.k_2("com.alrador.xiaoben.repository.activity.aichat.RoleEvaluateRepository.roleEvaluateSource")
  public static void injectRoleEvaluateSource(RoleEvaluateRepository instance,
      RoleEvaluateDataSource roleEvaluateSource) {
    instance.roleEvaluateSource = roleEvaluateSource;
  }
}
