/*
 * Builds ClassifyDataSource objects from a ClassifyDao provider: get() constructs one with
 * newInstance() and passes it, with a provided dao, to
 * ClassifyDataSource_MembersInjector.injectDao. No scope is recorded and get() caches nothing, so
 * each call yields a new object.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.ClassifyDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<ClassifyDataSource> {
  private final Provider<ClassifyDao> daoProvider;

  public DataSourceFactory(Provider<ClassifyDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ClassifyDataSource get() {
    ClassifyDataSource instance = newInstance();
    // The dao is passed only after the constructor finishes, so the constructor must not depend on
    // it.
    ClassifyDataSource_MembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static DataSourceFactory create(Provider<ClassifyDao> daoProvider) {
    return new DataSourceFactory(daoProvider);
  }

  public static DataSourceFactory createFromProvider (javax.inject.Provider<ClassifyDao> daoProvider) {
    return new DataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static ClassifyDataSource newInstance() {
    return new ClassifyDataSource();
  }
}
