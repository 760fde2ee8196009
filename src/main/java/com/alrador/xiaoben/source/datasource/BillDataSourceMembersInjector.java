/*
 * Sets the dao field of a BillDataSource that already exists, using a BillDao provider.
 * injectMembers fetches a dao from the provider and hands it to the static injectDao, which
 * BillDataSourceFactory.get() also calls directly.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BillDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BillDataSourceMembersInjector implements MembersInjector<BillDataSource> {
  private final Provider<BillDao> daoProvider;

  public BillDataSourceMembersInjector(Provider<BillDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<BillDataSource> create(Provider<BillDao> daoProvider) {
    return new BillDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(BillDataSource instance) {
    // The provider is asked again on each call, so injecting the same object twice overwrites the
    // first dao.
    injectDao(instance, daoProvider.get());
  }

  /**
   * Adapts the javax.inject.Provider provider through Providers.asDaggerProvider. The result then behaves like an
   * injector built by create().
   */
  public static MembersInjector<BillDataSource> createFromProvider(
      javax.inject.Provider<BillDao> daoProvider) {
    return new BillDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.BillDataSource.dao")
  public static void injectDao(BillDataSource instance, BillDao dao) {
    // The dao is stored without a null check.
    instance.dao = dao;
  }
}
