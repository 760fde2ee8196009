/*
 * Hands out OperationTimeDao objects from DatabaseModule.provideOperationTimeDao, feeding it the
 * database obtained from databaseProvider when get() is called. The factory holds just the module
 * and that provider, and keeps no created DAO.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.OperationTimeDao;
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
public final class OperationTimeDaoFactory implements Factory<OperationTimeDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public OperationTimeDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OperationTimeDao get() {
    // With no cache here, singleton behaviour depends on any caching wrapper around this factory.
    return provideInstance(module, databaseProvider.get());
  }

  public static OperationTimeDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new OperationTimeDaoFactory(module, databaseProvider);
  }

  public static OperationTimeDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Converts the javax provider via asDaggerProvider so it can be stored in the Dagger Provider
    // field.
    return new OperationTimeDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static OperationTimeDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Any null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOperationTimeDao(database));
  }
}
