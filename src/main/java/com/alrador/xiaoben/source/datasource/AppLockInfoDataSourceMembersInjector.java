/*
 * Fills the dao field of an EventDataSource from an AppLockDao provider, either through an
 * injector instance whose injectMembers asks the provider, or through the static injectDao, which
 * AppLockInfoDataSourceFactory.get() calls right after newInstance().
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.AppLockDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

/**
 * Assigns only the dao field. It neither creates an EventDataSource nor checks whether a dao
 * was already set.
 */
@QualifierMetadata
@DaggerGenerated
public final class AppLockInfoDataSourceMembersInjector implements MembersInjector<EventDataSource> {
  private final Provider<AppLockDao> daoProvider;

  public AppLockInfoDataSourceMembersInjector(Provider<AppLockDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<EventDataSource> create(Provider<AppLockDao> daoProvider) {
    return new AppLockInfoDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(EventDataSource instance) {
    // Asks the provider on every call, so repeated calls may store different dao objects,
    // depending on what the provider returns.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<EventDataSource> createFromProvider(
      javax.inject.Provider<AppLockDao> daoProvider) {
    return new AppLockInfoDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.EventDataSource.dao")
  public static void injectDao(EventDataSource instance, AppLockDao dao) {
    // There is no null check: a null dao is stored as given.
    instance.dao = dao;
  }
}
