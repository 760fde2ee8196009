/*
 * Builds RichesDataSource objects: get() creates one with newInstance() and sets its dao through
 * RichesDataSourceMembersInjector.injectDao, using a BillAssetsDao from the provider. No scope is
 * recorded and nothing is cached, so each call returns a distinct object.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BillAssetsDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RichesDataSourceFactory implements Factory<RichesDataSource> {
  private final Provider<BillAssetsDao> daoProvider;

  public RichesDataSourceFactory(Provider<BillAssetsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RichesDataSource get() {
    RichesDataSource instance = newInstance();
    // This runs after construction, so the constructor runs before any injected dao is assigned.
    RichesDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static RichesDataSourceFactory create(Provider<BillAssetsDao> daoProvider) {
    return new RichesDataSourceFactory(daoProvider);
  }

  public static RichesDataSourceFactory createFromProvider (javax.inject.Provider<BillAssetsDao> daoProvider) {
    // Adapts a javax.inject.Provider to the type the constructor takes.
    return new RichesDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static RichesDataSource newInstance() {
    return new RichesDataSource();
  }
}
