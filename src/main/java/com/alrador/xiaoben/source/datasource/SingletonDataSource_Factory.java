/*
 * Creates PartDataSource2 objects backed by a WidgetDao. get constructs one through newInstance
 * and then passes it, with a dao from the stored provider, to
 * PartBaseDataSourceMembersInjector.injectDao.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import com.alrador.xiaoben.source.dao.WidgetDao;

/**
 * The annotation names javax.inject.Singleton, but get itself does no caching, so each direct call
 * returns a new PartDataSource2.
 */
@ScopeMetadata("javax.inject.Singleton")
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class SingletonDataSource_Factory implements Factory<PartDataSource2> {
  private final Provider<WidgetDao> daoProvider;

  public SingletonDataSource_Factory(Provider<WidgetDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PartDataSource2 get() {
    PartDataSource2 instance = newInstance();
    // The dao is fetched from the provider on every get, after construction and before the object
    // is returned.
    PartBaseDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static SingletonDataSource_Factory create(Provider<WidgetDao> daoProvider) {
    return new SingletonDataSource_Factory(daoProvider);
  }

  public static SingletonDataSource_Factory createFromProvider(
      javax.inject.Provider<WidgetDao> daoProvider) {
    return new SingletonDataSource_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static PartDataSource2 newInstance() {
    return new PartDataSource2();
  }
}
