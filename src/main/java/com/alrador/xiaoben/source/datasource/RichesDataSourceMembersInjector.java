/*
 * Fills the dao field of an existing RichesDataSource from a BillAssetsDao provider. injectMembers
 * asks the provider, while RichesDataSourceFactory.get() passes its own dao straight to the static
 * injectDao.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BillAssetsDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RichesDataSourceMembersInjector implements MembersInjector<RichesDataSource> {
  private final Provider<BillAssetsDao> daoProvider;

  public RichesDataSourceMembersInjector(Provider<BillAssetsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<RichesDataSource> create(Provider<BillAssetsDao> daoProvider) {
    return new RichesDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(RichesDataSource instance) {
    // Makes one provider call per invocation, so injecting the same object twice overwrites the
    // first dao.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<RichesDataSource> createFromProvider(
      javax.inject.Provider<BillAssetsDao> daoProvider) {
    // Wraps a javax.inject.Provider so it fits the constructor.
    return new RichesDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.RichesDataSource.dao")
  public static void injectDao(RichesDataSource instance, BillAssetsDao dao) {
    // A direct field write; null is not rejected.
    instance.dao = dao;
  }
}
