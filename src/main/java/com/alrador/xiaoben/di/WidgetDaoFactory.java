/*
 * Provides WidgetDao by passing the XiaoBenDatabase from databaseProvider into
 * DatabaseModule.provideWidgetDao. The database is obtained lazily in get(), and the static
 * provideInstance can be called directly with a module and database.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.WidgetDao;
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
public final class WidgetDaoFactory implements Factory<WidgetDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public WidgetDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetDao get() {
    // Nothing is kept between calls; each one re-fetches the database and re-invokes the module.
    return provideInstance(module, databaseProvider.get());
  }

  public static WidgetDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new WidgetDaoFactory(module, databaseProvider);
  }

  public static WidgetDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // asDaggerProvider adapts the javax provider to the Dagger Provider type.
    return new WidgetDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static WidgetDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Returns the module's DAO, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(module.provideWidgetDao(database));
  }
}
