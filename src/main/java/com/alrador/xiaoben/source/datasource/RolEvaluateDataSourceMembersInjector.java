package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RoleEvaluateDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

/**
 * Works on an existing RolEvaluateDataSource. Calling injectMembers() twice replaces the earlier dao with
 * whatever the provider returns next.
 */
@QualifierMetadata
@DaggerGenerated
public final class RolEvaluateDataSourceMembersInjector implements MembersInjector<RolEvaluateDataSource> {
  private final Provider<RoleEvaluateDao> daoProvider;

  public RolEvaluateDataSourceMembersInjector(Provider<RoleEvaluateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<RolEvaluateDataSource> create(
      Provider<RoleEvaluateDao> daoProvider) {
    return new RolEvaluateDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(RolEvaluateDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<RolEvaluateDataSource> createFromProvider(
      javax.inject.Provider<RoleEvaluateDao> daoProvider) {
    return new RolEvaluateDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * The quoted path must match the dao field's declaring class and name, so change both together.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.RolEvaluateDataSource.dao")
  public static void injectDao(RolEvaluateDataSource instance, RoleEvaluateDao dao) {
    instance.dao = dao;
  }
}
