/*
 * Builds FundingDataSource objects in two steps: newInstance runs the no-argument constructor,
 * then get fills the dao field through FundingDataSource_MembersInjector.injectDao with a dao from
 * the stored provider.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import com.alrador.xiaoben.source.dao.FundingDao;

@ScopeMetadata
@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class FundingDataSource_Factory implements Factory<FundingDataSource> {
  private final Provider<FundingDao> daoProvider;

  public FundingDataSource_Factory(Provider<FundingDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FundingDataSource get() {
    FundingDataSource instance = newInstance();
    // Field injection has to come after construction, because injectDao writes into an existing
    // object. Each get returns a new instance and asks the provider again.
    FundingDataSource_MembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static FundingDataSource_Factory create(Provider<FundingDao> daoProvider) {
    return new FundingDataSource_Factory(daoProvider);
  }

  public static FundingDataSource_Factory createFromProvider(
      javax.inject.Provider<FundingDao> daoProvider) {
    return new FundingDataSource_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static FundingDataSource newInstance() {
    return new FundingDataSource();
  }
}
