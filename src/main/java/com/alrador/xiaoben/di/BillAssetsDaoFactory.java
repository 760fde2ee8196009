/*
 * Produces a BillAssetsDao: get() pulls the XiaoBenDatabase from databaseProvider and hands it to
 * DatabaseModule.provideBillAssetsDao. The constructor stores both collaborators unchanged, and
 * the database is only requested at get() time.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.BillAssetsDao;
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
public final class BillAssetsDaoFactory implements Factory<BillAssetsDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public BillAssetsDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillAssetsDao get() {
    // There is no cache in this class, so repeated calls re-request the database and re-run the
    // module method.
    return provideInstance(module, databaseProvider.get());
  }

  public static BillAssetsDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new BillAssetsDaoFactory(module, databaseProvider);
  }

  public static BillAssetsDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // asDaggerProvider adapts the javax provider to the Dagger Provider interface that the
    // constructor expects.
    return new BillAssetsDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static BillAssetsDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // Rejects a null DAO from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBillAssetsDao(database));
  }
}
