/*
 * Supplies ClassifyDao objects by forwarding the database from databaseProvider to
 * DatabaseModule.provideClassifyDao. Dependencies are pulled lazily in get(). The singleton scope
 * noted on the class is not applied here, since get() has no cache.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.ClassifyDao;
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
public final class ClassifyDaoFactory implements Factory<ClassifyDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public ClassifyDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ClassifyDao get() {
    // Calling this twice calls the module twice; reuse of one DAO relies on an outer wrapper.
    return provideInstance(module, databaseProvider.get());
  }

  public static ClassifyDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new ClassifyDaoFactory(module, databaseProvider);
  }

  public static ClassifyDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Adapts the javax provider so both entry points end in the single constructor.
    return new ClassifyDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static ClassifyDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Null from the module is rejected with NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(module.provideClassifyDao(database));
  }
}
