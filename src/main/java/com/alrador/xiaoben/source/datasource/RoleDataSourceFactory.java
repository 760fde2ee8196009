/*
 * Builds RoleDataSource objects: get() calls newInstance() and then
 * RoleDataSourceMembersInjector.injectDao with a RoleDao from the provider. No scope is recorded
 * and get() caches nothing, so each call returns a new object and calls the provider again.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RoleDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoleDataSourceFactory implements Factory<RoleDataSource> {
  private final Provider<RoleDao> daoProvider;

  public RoleDataSourceFactory(Provider<RoleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoleDataSource get() {
    RoleDataSource instance = newInstance();
    // This happens after the constructor, which therefore runs before any injected dao is
    // assigned.
    RoleDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static RoleDataSourceFactory create(Provider<RoleDao> daoProvider) {
    return new RoleDataSourceFactory(daoProvider);
  }

  public static RoleDataSourceFactory createFromProvider (javax.inject.Provider<RoleDao> daoProvider) {
    // Adapts a javax.inject.Provider for the constructor.
    return new RoleDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static RoleDataSource newInstance() {
    return new RoleDataSource();
  }
}
