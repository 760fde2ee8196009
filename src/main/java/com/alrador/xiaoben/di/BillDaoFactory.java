/*
 * Makes BillDao available to Dagger by calling DatabaseModule.provideBillDao with the database
 * taken from databaseProvider. The factory holds only the module and that provider, and the
 * database is resolved lazily, once per get() call.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.BillDao;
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
public final class BillDaoFactory implements Factory<BillDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public BillDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillDao get() {
    // No result is kept, so singleton reuse depends on a caching wrapper, not on this method.
    return provideInstance(module, databaseProvider.get());
  }

  public static BillDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new BillDaoFactory(module, databaseProvider);
  }

  public static BillDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Lets callers holding a javax.inject.Provider reuse the main constructor after adapting it.
    return new BillDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static BillDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // A module that returns null triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideBillDao(database));
  }
}
