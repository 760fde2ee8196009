package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.DesktopDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import h3.c_2;
import y2.g_2;

@QualifierMetadata
@DaggerGenerated
public final class PartDesktopDataSourceMembersInjector implements g_2<PartDataSource> {
  private final Provider<DesktopDao> daoProvider;

  public PartDesktopDataSourceMembersInjector(Provider<DesktopDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static g_2<PartDataSource> create(Provider<DesktopDao> daoProvider) {
    return new PartDesktopDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void a(PartDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  public static g_2<PartDataSource> createFromProvider(
      c_2<DesktopDao> daoProvider) {
    return new PartDesktopDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * The string must match the injected field's full name, so rename dao and this signature
   * together.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.PartDataSource.dao")
  public static void injectDao(PartDataSource instance, DesktopDao dao) {
    // No null check, so a null dao is stored as is. The field must not be private for this
    // assignment to compile.
    instance.dao = dao;
  }
}
