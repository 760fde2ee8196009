/*
 * Builds a PartUserDataSource with newInstance() and fills its dao through
 * PartUserDataSourceMembersInjector.injectDao from a UserWidgetDao provider. ScopeMetadata names
 * javax.inject.Singleton, but get() holds no cached instance and returns a new object on every
 * call.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.UserWidgetDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PartUserDataSourceFactory implements Factory<PartUserDataSource> {
  private final Provider<UserWidgetDao> daoProvider;

  public PartUserDataSourceFactory(Provider<UserWidgetDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PartUserDataSource get() {
    PartUserDataSource instance = newInstance();
    // Injection follows construction, so the constructor cannot see the injected dao.
    PartUserDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static PartUserDataSourceFactory create(Provider<UserWidgetDao> daoProvider) {
    return new PartUserDataSourceFactory(daoProvider);
  }

  public static PartUserDataSourceFactory createFromProvider (javax.inject.Provider<UserWidgetDao> daoProvider) {
    // Adapts a javax.inject.Provider with Providers.asDaggerProvider.
    return new PartUserDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static PartUserDataSource newInstance() {
    return new PartUserDataSource();
  }
}
