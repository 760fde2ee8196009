/*
 * Produces ItemLinkDataSource instances that carry an OperationTimeDao. get first creates the
 * object with newInstance, then has OperationTimeDataSource_MembersInjector.injectDao store a dao
 * taken from the held provider in its dao field.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import com.alrador.xiaoben.source.dao.OperationTimeDao;

@ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class OperationTimeDataSource_Factory implements Factory<ItemLinkDataSource> {
  private final Provider<OperationTimeDao> daoProvider;

  public OperationTimeDataSource_Factory(Provider<OperationTimeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ItemLinkDataSource get() {
    ItemLinkDataSource instance = newInstance();
    // Done after construction, since the dao reaches ItemLinkDataSource only by this field write
    // and not through its constructor.
    OperationTimeDataSource_MembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static OperationTimeDataSource_Factory create(Provider<OperationTimeDao> daoProvider) {
    return new OperationTimeDataSource_Factory(daoProvider);
  }

  public static OperationTimeDataSource_Factory createFromProvider(
      javax.inject.Provider<OperationTimeDao> daoProvider) {
    return new OperationTimeDataSource_Factory(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * Static and provider-free, so it can be used on its own. The result then has no dao from this
   * class until injectDao is called.
   */
  public static ItemLinkDataSource newInstance() {
    return new ItemLinkDataSource();
  }
}
