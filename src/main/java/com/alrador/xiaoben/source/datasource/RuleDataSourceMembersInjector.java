/*
 * Fills the dao field of an existing RuleDataSource from a RuleDao provider, without creating one.
 * Both injectMembers and RuleDataSourceFactory.get() use the static injectDao for the write.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.RuleDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class RuleDataSourceMembersInjector implements MembersInjector<RuleDataSource> {
  private final Provider<RuleDao> daoProvider;

  public RuleDataSourceMembersInjector(Provider<RuleDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<RuleDataSource> create(Provider<RuleDao> daoProvider) {
    return new RuleDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(RuleDataSource instance) {
    // Asks the provider each time, so a second call on one object overwrites the first dao.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<RuleDataSource> createFromProvider(
      javax.inject.Provider<RuleDao> daoProvider) {
    // Adapts a javax.inject.Provider so it fits the constructor.
    return new RuleDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.RuleDataSource.dao")
  public static void injectDao(RuleDataSource instance, RuleDao dao) {
    // There is no null check; the argument replaces the field as is.
    instance.dao = dao;
  }
}
