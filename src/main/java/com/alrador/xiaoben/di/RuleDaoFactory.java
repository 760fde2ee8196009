/*
 * Creates RuleDao values by forwarding the database from databaseProvider to
 * DatabaseModule.provideRuleDao. Both static creators lead to the same constructor, and get()
 * leaves the real work to provideInstance.
 */
package com.alrador.xiaoben.di;

import com.alrador.xiaoben.database.XiaoBenDatabase;
import com.alrador.xiaoben.source.dao.RuleDao;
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
public final class RuleDaoFactory implements Factory<RuleDao> {
  private final DatabaseModule module;

  private final Provider<XiaoBenDatabase> databaseProvider;

  public RuleDaoFactory(DatabaseModule module, Provider<XiaoBenDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RuleDao get() {
    // The database is requested at each call and never stored, and no RuleDao is cached here.
    return provideInstance(module, databaseProvider.get());
  }

  public static RuleDaoFactory create(DatabaseModule module,
      Provider<XiaoBenDatabase> databaseProvider) {
    return new RuleDaoFactory(module, databaseProvider);
  }

  public static RuleDaoFactory createFromJavaxProvider(DatabaseModule module,
      javax.inject.Provider<XiaoBenDatabase> databaseProvider) {
    // Wraps the javax provider with asDaggerProvider first.
    return new RuleDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static RuleDao provideInstance(DatabaseModule module, XiaoBenDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if provideRuleDao returns null, so
    // callers never receive a null RuleDao.
    return Preconditions.checkNotNullFromProvides(module.provideRuleDao(database));
  }
}
