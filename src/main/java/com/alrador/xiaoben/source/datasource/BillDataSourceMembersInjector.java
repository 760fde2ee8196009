package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BillDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import h3.c_2;
import y2.g_2;

/**
 * Sets dao on an existing BillDataSource. Injecting again overwrites it with the next provider
 * result.
 */
@QualifierMetadata
@DaggerGenerated
public final class BillDataSourceMembersInjector implements g_2<BillDataSource> {
  private final Provider<BillDao> daoProvider;

  public BillDataSourceMembersInjector(Provider<BillDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static g_2<BillDataSource> create(Provider<BillDao> daoProvider) {
    return new BillDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void a(BillDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  /**
   * Adapts the c_2 provider through Providers.asDaggerProvider. The result then behaves like an
   * injector built by create().
   */
  public static g_2<BillDataSource> createFromProvider(
      c_2<BillDao> daoProvider) {
    return new BillDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.BillDataSource.dao")
  public static void injectDao(BillDataSource instance, BillDao dao) {
    instance.dao = dao;
  }
}
