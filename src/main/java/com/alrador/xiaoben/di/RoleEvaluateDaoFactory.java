/*
 * Supplies RoleEvaluateDao through DatabaseModule.provideRoleEvaluateDao, given the
 * XiaoBenDatabase returned by databaseProvider at call time. The constructor only keeps
 * references, so the provider is not called until get() is invoked.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.RoleEvaluateDao;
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
public final class RoleEvaluateDaoFactory implements Factory<RoleEvaluateDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public RoleEvaluateDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoleEvaluateDao get() {
    // Holds no result between calls, so each call yields whatever the module returns for a freshly
    // fetched database.
    return provideInstance(module, databaseProvider.get());
  }

  public static RoleEvaluateDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new RoleEvaluateDaoFactory(module, databaseProvider);
  }

  public static RoleEvaluateDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // asDaggerProvider adapts the javax.inject.Provider so it fits the constructor's Dagger
    // Provider parameter.
    return new RoleEvaluateDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RoleEvaluateDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // A null DAO causes NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideRoleEvaluateDao(database));
  }
}
