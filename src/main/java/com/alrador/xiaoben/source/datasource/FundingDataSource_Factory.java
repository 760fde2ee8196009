package com.alrador.xiaoben.source.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import inject.DependencyProvider;
import com.alrador.xiaoben.source.dao.FundingDao;

@ScopeMetadata
@dagger.internal.e_2
@dagger.internal.w_2
public final class FundingDataSource_Factory implements Factory<FundingDataSource> {
  private final Provider<FundingDao> daoProvider;

  public FundingDataSource_Factory(Provider<FundingDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public FundingDataSource get() {
    FundingDataSource instance = newInstance();
    // Reuses the members injector's field write, so both paths set dao the same way.
    FundingDataSource_MembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static FundingDataSource_Factory create(Provider<FundingDao> daoProvider) {
    return new FundingDataSource_Factory(daoProvider);
  }

  public static FundingDataSource_Factory createFromProvider(
      DependencyProvider<FundingDao> daoProvider) {
    return new FundingDataSource_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static FundingDataSource newInstance() {
    return new FundingDataSource();
  }
}
