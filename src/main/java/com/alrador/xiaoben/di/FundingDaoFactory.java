/*
 * Returns FundingDao instances built by DatabaseModule.provideFundingDao from the database that
 * databaseProvider supplies. create and createFromJavaxProvider both end in the constructor, and
 * get() delegates to the static provideInstance, which can also be called directly.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.FundingDao;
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
public final class FundingDaoFactory implements Factory<FundingDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public FundingDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FundingDao get() {
    // The database is requested anew on every call, and this class holds no result.
    return provideInstance(module, databaseProvider.get());
  }

  public static FundingDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new FundingDaoFactory(module, databaseProvider);
  }

  public static FundingDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Wraps the javax provider so it matches Dagger's Provider field type.
    return new FundingDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static FundingDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Null from provideFundingDao is turned into NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFundingDao(database));
  }
}
