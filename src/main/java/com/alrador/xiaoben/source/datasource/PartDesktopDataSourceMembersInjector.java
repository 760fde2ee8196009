/*
 * Sets the dao field of an existing PartDataSource from a DesktopDao provider and never constructs
 * one. injectMembers pulls from the provider, while PartDesktopDataSourceFactory.get() calls the
 * static injectDao directly after newInstance().
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.DesktopDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class PartDesktopDataSourceMembersInjector implements MembersInjector<PartDataSource> {
  private final Provider<DesktopDao> daoProvider;

  public PartDesktopDataSourceMembersInjector(Provider<DesktopDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<PartDataSource> create(Provider<DesktopDao> daoProvider) {
    return new PartDesktopDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(PartDataSource instance) {
    // Makes a fresh provider call each time, so repeated injection overwrites the earlier dao.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<PartDataSource> createFromProvider(
      javax.inject.Provider<DesktopDao> daoProvider) {
    // Adapts a javax.inject.Provider so both provider kinds share one constructor.
    return new PartDesktopDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.PartDataSource.dao")
  public static void injectDao(PartDataSource instance, DesktopDao dao) {
    // A plain field write with no null check.
    instance.dao = dao;
  }
}
