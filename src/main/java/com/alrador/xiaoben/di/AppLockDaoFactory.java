/*
 * Supplies an AppLockDao by passing the XiaoBenDatabase from its provider to
 * DatabaseModule.provideAppLockDao. The database is looked up lazily inside get(), so constructing
 * this factory does not request it.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.AppLockDao;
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
public final class AppLockDaoFactory implements Factory<AppLockDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public AppLockDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AppLockDao get() {
    // Nothing is cached here; each call fetches the database again and reruns the module method.
    return provideInstance(module, databaseProvider.get());
  }

  public static AppLockDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new AppLockDaoFactory(module, databaseProvider);
  }

  public static AppLockDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Wraps a javax.inject.Provider as Dagger's own Provider type so the same constructor serves
    // both provider kinds.
    return new AppLockDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static AppLockDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // A null from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideAppLockDao(database));
  }
}
