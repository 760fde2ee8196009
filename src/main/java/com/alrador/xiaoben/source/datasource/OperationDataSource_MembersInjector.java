/*
 * Fills the dao field of an ItemDataSource with an OperationDao from a stored provider. Either
 * static factory or the constructor sets up the provider, and injectMembers fetches a dao and
 * forwards it to injectDao.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import com.alrador.xiaoben.source.dao.OperationDao;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class OperationDataSource_MembersInjector implements
    MembersInjector<ItemDataSource> {
  private final Provider<OperationDao> daoProvider;

  public OperationDataSource_MembersInjector(Provider<OperationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<ItemDataSource> create(Provider<OperationDao> daoProvider) {
    return new OperationDataSource_MembersInjector(daoProvider);
  }

  public static MembersInjector<ItemDataSource> createFromProvider(
      javax.inject.Provider<OperationDao> daoProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider this class stores.
    return new OperationDataSource_MembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @Override
  public void injectMembers(ItemDataSource instance) {
    // The dao is fetched on every call, so injecting two instances makes two get calls on the
    // provider.
    injectDao(instance, daoProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.ItemDataSource.dao")
  public static void injectDao(ItemDataSource instance, OperationDao dao) {
    // OperationDataSource_Factory.get also calls this method, so both the factory path and the
    // injector path share this one assignment.
    instance.dao = dao;
  }
}
