/*
 * Produces RoleEvaluateDataSource objects from a RoleEvaluateDao provider by constructing one with
 * newInstance() and then calling RolEvaluateDataSourceMembersInjector.injectDao, so the field is
 * set by the same static method the injector uses.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RoleEvaluateDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped. get() builds a new RoleEvaluateDataSource on every call and injects it before handing
 * it out.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RolEvaluateDataSourceFactory implements Factory<RoleEvaluateDataSource> {
  private final Provider<RoleEvaluateDao> daoProvider;

  public RolEvaluateDataSourceFactory(Provider<RoleEvaluateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RoleEvaluateDataSource get() {
    RoleEvaluateDataSource instance = newInstance();
    // The provider is called once per get(), so the objects share a dao only if the provider hands
    // back the same one.
    RolEvaluateDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static RolEvaluateDataSourceFactory create(Provider<RoleEvaluateDao> daoProvider) {
    return new RolEvaluateDataSourceFactory(daoProvider);
  }

  public static RolEvaluateDataSourceFactory createFromProvider (javax.inject.Provider<RoleEvaluateDao> daoProvider) {
    return new RolEvaluateDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static RoleEvaluateDataSource newInstance() {
    // Used alone, this returns an object whose dao has not been injected.
    return new RoleEvaluateDataSource();
  }
}
