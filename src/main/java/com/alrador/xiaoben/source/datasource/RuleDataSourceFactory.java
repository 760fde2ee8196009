/*
 * Builds RuleDataSource objects: get() creates one with newInstance() and then sets its dao
 * through RuleDataSourceMembersInjector.injectDao with a RuleDao from the provider. No scope is
 * recorded and nothing is cached, so every call yields a new object and a fresh provider call.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RuleDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RuleDataSourceFactory implements Factory<RuleDataSource> {
  private final Provider<RuleDao> daoProvider;

  public RuleDataSourceFactory(Provider<RuleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RuleDataSource get() {
    RuleDataSource instance = newInstance();
    // This comes after construction, so the RuleDataSource constructor runs before any injected
    // dao is assigned.
    RuleDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static RuleDataSourceFactory create(Provider<RuleDao> daoProvider) {
    return new RuleDataSourceFactory(daoProvider);
  }

  /**
   * Accepts the javax.inject.Provider provider and adapts it, so callers holding either provider type reach the same
   * factory.
   */
  public static RuleDataSourceFactory createFromProvider (javax.inject.Provider<RuleDao> daoProvider) {
    return new RuleDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static RuleDataSource newInstance() {
    // Called alone, this skips injection and returns an object with no injected dao.
    return new RuleDataSource();
  }
}
