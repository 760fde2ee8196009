/*
 * Provides RoleDao by calling DatabaseModule.provideRoleDao with the database fetched from
 * databaseProvider. Work is deferred to get(), and the static provideInstance performs it, so
 * callers with a module and database in hand can skip the factory.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.RoleDao;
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
public final class RoleDaoFactory implements Factory<RoleDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public RoleDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoleDao get() {
    // Fetches the database and calls the module afresh each time.
    return provideInstance(module, databaseProvider.get());
  }

  public static RoleDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new RoleDaoFactory(module, databaseProvider);
  }

  public static RoleDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Adapts the javax provider to Dagger's Provider type.
    return new RoleDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RoleDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRoleDao(database));
  }
}
