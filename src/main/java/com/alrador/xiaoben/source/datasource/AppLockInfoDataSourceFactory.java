package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.AppLockDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so two requests give two AppLockInfoDataSource objects. Each holds
 * whatever AppLockDao the provider returned.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLockInfoDataSourceFactory implements Factory<AppLockInfoDataSource> {
  private final Provider<AppLockDao> daoProvider;

  public AppLockInfoDataSourceFactory(Provider<AppLockDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AppLockInfoDataSource get() {
    AppLockInfoDataSource instance = newInstance();
    // Runs after the constructor, so the dao field is unset while AppLockInfoDataSource is being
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

  public static AppLockInfoDataSource newInstance() {
    return new AppLockInfoDataSource();
  }
}
