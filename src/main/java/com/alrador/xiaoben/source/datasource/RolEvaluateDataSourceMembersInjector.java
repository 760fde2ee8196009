/*
 * Sets the dao field of a RoleEvaluateDataSource from a RoleEvaluateDao provider without
 * constructing the object. The two factory methods differ only in provider type:
 * createFromProvider adapts a javax.inject.Provider through Providers.asDaggerProvider, and both
 * then reach the same constructor.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RoleEvaluateDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

/**
 * Works on an existing RoleEvaluateDataSource. Calling injectMembers() twice replaces the earlier dao with
 * whatever the provider returns next.
 */
@QualifierMetadata
@DaggerGenerated
public final class RolEvaluateDataSourceMembersInjector implements MembersInjector<RoleEvaluateDataSource> {
  private final Provider<RoleEvaluateDao> daoProvider;

  public RolEvaluateDataSourceMembersInjector(Provider<RoleEvaluateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<RoleEvaluateDataSource> create(
      Provider<RoleEvaluateDao> daoProvider) {
    return new RolEvaluateDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(RoleEvaluateDataSource instance) {
    // Delegates to injectDao, which RolEvaluateDataSourceFactory.get() also calls, so both paths
    // write the field the same way.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<RoleEvaluateDataSource> createFromProvider(
      javax.inject.Provider<RoleEvaluateDao> daoProvider) {
    return new RolEvaluateDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource.dao")
  public static void injectDao(RoleEvaluateDataSource instance, RoleEvaluateDao dao) {
    // There is no null check: whatever is passed, null included, replaces the field.
    instance.dao = dao;
  }
}
