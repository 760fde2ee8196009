/*
 * Assigns the dao field of an existing RoleDataSource from a RoleDao provider and creates nothing.
 * Both injectMembers and RoleDataSourceFactory.get() end in the static injectDao.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RoleDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RoleDataSourceMembersInjector implements MembersInjector<RoleDataSource> {
  private final Provider<RoleDao> daoProvider;

  public RoleDataSourceMembersInjector(Provider<RoleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<RoleDataSource> create(Provider<RoleDao> daoProvider) {
    return new RoleDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(RoleDataSource instance) {
    // Fetches from the provider on every call, so repeating it on one object replaces the earlier
    // dao.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<RoleDataSource> createFromProvider(
      javax.inject.Provider<RoleDao> daoProvider) {
    // Adapts a javax.inject.Provider so it fits the constructor.
    return new RoleDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.RoleDataSource.dao")
  public static void injectDao(RoleDataSource instance, RoleDao dao) {
    // A plain field write; null is stored as given.
    instance.dao = dao;
  }
}
