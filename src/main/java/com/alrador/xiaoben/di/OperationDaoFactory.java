/*
 * Supplies OperationDao by passing the XiaoBenDatabase from databaseProvider into
 * DatabaseModule.provideOperationDao. The database is resolved only inside get(), so creating the
 * factory does not touch it.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.OperationDao;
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
public final class OperationDaoFactory implements Factory<OperationDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public OperationDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OperationDao get() {
    // Repeated calls repeat both the database lookup and the module call, since nothing is cached
    // here.
    return provideInstance(module, databaseProvider.get());
  }

  public static OperationDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new OperationDaoFactory(module, databaseProvider);
  }

  public static OperationDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider before reaching the shared constructor.
    return new OperationDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static OperationDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // checkNotNullFromProvides stops a null DAO with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOperationDao(database));
  }
}
