package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.AppLockDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import h3.c_2;
import y2.g_2;

/**
 * Assigns only the dao field. It neither creates an EventDataSource nor checks whether a dao
 * was already set.
 */
@QualifierMetadata
@DaggerGenerated
public final class AppLockInfoDataSourceMembersInjector implements g_2<EventDataSource> {
  private final Provider<AppLockDao> daoProvider;

  public AppLockInfoDataSourceMembersInjector(Provider<AppLockDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static g_2<EventDataSource> create(Provider<AppLockDao> daoProvider) {
    return new AppLockInfoDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void a(EventDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  public static g_2<EventDataSource> createFromProvider(
      c_2<AppLockDao> daoProvider) {
    return new AppLockInfoDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * Keep this path equal to the field's package, class and name. A rename on either side breaks
   * the match.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.EventDataSource.dao")
  public static void injectDao(EventDataSource instance, AppLockDao dao) {
    instance.dao = dao;
  }
}
