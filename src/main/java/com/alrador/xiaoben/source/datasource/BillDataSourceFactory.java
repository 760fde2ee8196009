/*
 * Builds BillDataSource objects: get() constructs one with newInstance() and then sets its dao
 * through BillDataSourceMembersInjector.injectDao, using the held provider. The empty
 * ScopeMetadata records no scope, and get() keeps no reference, so each call returns a new object.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BillDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillDataSourceFactory implements Factory<BillDataSource> {
  private final Provider<BillDao> daoProvider;

  public BillDataSourceFactory(Provider<BillDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BillDataSource get() {
    BillDataSource instance = newInstance();
    // Because dao is set after construction, the BillDataSource constructor runs before any
    // injected dao is assigned.
    BillDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static BillDataSourceFactory create(Provider<BillDao> daoProvider) {
    return new BillDataSourceFactory(daoProvider);
  }

  public static BillDataSourceFactory createFromProvider (javax.inject.Provider<BillDao> daoProvider) {
    return new BillDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static BillDataSource newInstance() {
    return new BillDataSource();
  }
}
