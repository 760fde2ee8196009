/*
 * Supplies ItemDataSource objects whose dao field holds an OperationDao. get constructs one
 * through newInstance, then passes it with the provider's dao to
 * OperationDataSource_MembersInjector.injectDao.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import com.alrador.xiaoben.source.dao.OperationDao;

@ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class OperationDataSource_Factory implements Factory<ItemDataSource> {
  private final Provider<OperationDao> daoProvider;

  public OperationDataSource_Factory(Provider<OperationDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ItemDataSource get() {
    ItemDataSource instance = newInstance();
    // ItemDataSource is built with no arguments and receives its dao only through this write, so
    // this step must follow newInstance.
    OperationDataSource_MembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static OperationDataSource_Factory create(Provider<OperationDao> daoProvider) {
    return new OperationDataSource_Factory(daoProvider);
  }

  public static OperationDataSource_Factory createFromProvider(
      javax.inject.Provider<OperationDao> daoProvider) {
    return new OperationDataSource_Factory(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * Static so callers can construct without a provider. The returned object has no dao set by this
   * path yet.
   */
  public static ItemDataSource newInstance() {
    return new ItemDataSource();
  }
}
