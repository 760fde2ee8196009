/*
 * Builds a PartDataSource with newInstance() and then sets its dao through
 * PartDesktopDataSourceMembersInjector.injectDao from a DesktopDao provider. ScopeMetadata names
 * javax.inject.Singleton, yet get() keeps no instance, so any single-instance behaviour must come
 * from whatever wraps this factory.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.DesktopDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PartDesktopDataSourceFactory implements Factory<PartDataSource> {
  private final Provider<DesktopDao> daoProvider;

  public PartDesktopDataSourceFactory(Provider<DesktopDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public PartDataSource get() {
    PartDataSource instance = newInstance();
    // This comes after construction, so the PartDataSource constructor runs before any injected
    // dao is assigned.
    PartDesktopDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static PartDesktopDataSourceFactory create(Provider<DesktopDao> daoProvider) {
    return new PartDesktopDataSourceFactory(daoProvider);
  }

  public static PartDesktopDataSourceFactory createFromProvider (javax.inject.Provider<DesktopDao> daoProvider) {
    return new PartDesktopDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static PartDataSource newInstance() {
    // Calling this directly skips injection and returns an object with no injected dao.
    return new PartDataSource();
  }
}
