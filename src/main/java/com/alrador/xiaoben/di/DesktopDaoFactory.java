/*
 * Provides DesktopDao by calling DatabaseModule.provideDesktopDao with the XiaoBenDatabase that
 * databaseProvider yields. The constructor only records its two arguments, so the database is
 * first requested when get() runs.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.DesktopDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DesktopDaoFactory implements Factory<DesktopDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public DesktopDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DesktopDao get() {
    // Each invocation repeats the provider lookup and the module call; nothing is stored between
    // invocations.
    return provideInstance(module, databaseProvider.get());
  }

  public static DesktopDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new DesktopDaoFactory(module, databaseProvider);
  }

  public static DesktopDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // asDaggerProvider converts the javax provider to the Dagger Provider type the constructor
    // requires.
    return new DesktopDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static DesktopDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Fails with NullPointerException when the module hands back null.
    return Preconditions.checkNotNullFromProvides(module.provideDesktopDao(database));
  }
}
