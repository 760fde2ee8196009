/*
 * Assigns the dao field of an existing PartUserDataSource from a UserWidgetDao provider. Both
 * injectMembers and PartUserDataSourceFactory.get() route through the static injectDao, the only
 * method here that writes the field.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.UserWidgetDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class PartUserDataSourceMembersInjector implements MembersInjector<PartUserDataSource> {
  private final Provider<UserWidgetDao> daoProvider;

  public PartUserDataSourceMembersInjector(Provider<UserWidgetDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<PartUserDataSource> create(Provider<UserWidgetDao> daoProvider) {
    return new PartUserDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(PartUserDataSource instance) {
    // Calls the provider each time, so a second call on the same object replaces the earlier dao
    // with whatever the provider returns next.
    injectDao(instance, daoProvider.get());
  }

  /**
   * Wraps the javax.inject.Provider provider with Providers.asDaggerProvider, so both kinds of provider end up in
   * the same constructor.
   */
  public static MembersInjector<PartUserDataSource> createFromProvider(
      javax.inject.Provider<UserWidgetDao> daoProvider) {
    return new PartUserDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.PartUserDataSource.dao")
  public static void injectDao(PartUserDataSource instance, UserWidgetDao dao) {
    // Stores the argument without checking it, so null is kept as given.
    instance.dao = dao;
  }
}
