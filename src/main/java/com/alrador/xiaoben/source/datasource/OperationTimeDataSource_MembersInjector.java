/*
 * Injects an OperationTimeDao into the dao field of an existing ItemLinkDataSource. The provider
 * is stored once, and each injectMembers call fetches a dao from it and passes the pair to the
 * static injectDao, which OperationTimeDataSource_Factory also calls.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import com.alrador.xiaoben.source.dao.OperationTimeDao;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class OperationTimeDataSource_MembersInjector implements
    MembersInjector<ItemLinkDataSource> {
  /**
   * Final and set only in the constructor, so one injector always draws from the same provider.
   */
  private final Provider<OperationTimeDao> daoProvider;

  public OperationTimeDataSource_MembersInjector(Provider<OperationTimeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<ItemLinkDataSource> create(
      Provider<OperationTimeDao> daoProvider) {
    return new OperationTimeDataSource_MembersInjector(daoProvider);
  }

  public static MembersInjector<ItemLinkDataSource> createFromProvider(
      javax.inject.Provider<OperationTimeDao> daoProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider this class stores.
    return new OperationTimeDataSource_MembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @Override
  public void injectMembers(ItemLinkDataSource instance) {
    // A fresh get on each call means the provider decides whether instances share a dao.
    injectDao(instance, daoProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.ItemLinkDataSource.dao")
  public static void injectDao(ItemLinkDataSource instance, OperationTimeDao dao) {
    // Plain field assignment: repeated calls overwrite the earlier dao, and a null dao is stored
    // as given.
    instance.dao = dao;
  }
}
