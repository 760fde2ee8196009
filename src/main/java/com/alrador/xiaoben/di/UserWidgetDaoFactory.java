/*
 * Yields UserWidgetDao objects from DatabaseModule.provideUserWidgetDao, supplied with the
 * XiaoBenDatabase that databaseProvider returns when get() runs. Construction stores only the
 * module and provider, and the class caches nothing.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.UserWidgetDao;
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
public final class UserWidgetDaoFactory implements Factory<UserWidgetDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public UserWidgetDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserWidgetDao get() {
    // Every call fetches the database and calls the module; any one-instance reuse comes from a
    // wrapper, not from here.
    return provideInstance(module, databaseProvider.get());
  }

  public static UserWidgetDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new UserWidgetDaoFactory(module, databaseProvider);
  }

  public static UserWidgetDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Adapts the javax provider to Dagger's Provider so the regular constructor can take it.
    return new UserWidgetDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static UserWidgetDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Throws NullPointerException rather than returning a null DAO.
    return Preconditions.checkNotNullFromProvides(module.provideUserWidgetDao(database));
  }
}
