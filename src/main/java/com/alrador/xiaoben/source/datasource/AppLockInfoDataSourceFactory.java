package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.AppLockDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so two requests give two EventDataSource objects. Each holds
 * whatever AppLockDao the provider returned.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLockInfoDataSourceFactory implements Factory<EventDataSource> {
  private final Provider<AppLockDao> daoProvider;

  public AppLockInfoDataSourceFactory(Provider<AppLockDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public EventDataSource get() {
    EventDataSource instance = newInstance();
    // Runs after the constructor, so the dao field is unset while EventDataSource is being
    // built.
    AppLockInfoDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static AppLockInfoDataSourceFactory create(Provider<AppLockDao> daoProvider) {
    return new AppLockInfoDataSourceFactory(daoProvider);
  }

  public static AppLockInfoDataSourceFactory createFromProvider (javax.inject.Provider<AppLockDao> daoProvider) {
    return new AppLockInfoDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static EventDataSource newInstance() {
    return new EventDataSource();
  }
}
