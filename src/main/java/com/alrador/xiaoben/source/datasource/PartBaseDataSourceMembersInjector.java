/*
 * Assigns a WidgetDao to the dao field of PartDataSource2, either from a provider through
 * injectMembers or from a given value through the static injectDao. Whoever builds a
 * PartDataSource2 must run one of these before the dao is used.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.WidgetDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

/**
 * Sets the dao field of an already built PartDataSource2. It never constructs one, so the
 * caller owns creation.
 */
@QualifierMetadata
@DaggerGenerated
public final class PartBaseDataSourceMembersInjector implements MembersInjector<PartDataSource2> {
  private final Provider<WidgetDao> daoProvider;

  public PartBaseDataSourceMembersInjector(Provider<WidgetDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<PartDataSource2> create(Provider<WidgetDao> daoProvider) {
    return new PartBaseDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(PartDataSource2 instance) {
    // Asks the provider on each call, so a second call on the same object replaces the first dao
    // with the provider's next result.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<PartDataSource2> createFromProvider(
      javax.inject.Provider<WidgetDao> daoProvider) {
    return new PartBaseDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.PartDataSource2.dao")
  public static void injectDao(PartDataSource2 instance, WidgetDao dao) {
    // There is no null check and no check of the earlier value: the argument simply overwrites the
    // field.
    instance.dao = dao;
  }
}
