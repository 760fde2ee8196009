package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RoleDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import h3.c_2;
import y2.g_2;

/**
 * Only assigns dao. Construction and any other setup of RoleDataSource are not done here.
 */
@QualifierMetadata
@DaggerGenerated
public final class RoleDataSourceMembersInjector implements g_2<RoleDataSource> {
  private final Provider<RoleDao> daoProvider;

  public RoleDataSourceMembersInjector(Provider<RoleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static g_2<RoleDataSource> create(Provider<RoleDao> daoProvider) {
    return new RoleDataSourceMembersInjector(daoProvider);
  }

  /**
   * A RoleDao is requested from daoProvider for each injected instance and is never cached here.
   */
  @Override
  public void a(RoleDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  public static g_2<RoleDataSource> createFromProvider(
      c_2<RoleDao> daoProvider) {
    return new RoleDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * The signature string must stay equal to the field's full name.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.RoleDataSource.dao")
  public static void injectDao(RoleDataSource instance, RoleDao dao) {
    instance.dao = dao;
  }
}
