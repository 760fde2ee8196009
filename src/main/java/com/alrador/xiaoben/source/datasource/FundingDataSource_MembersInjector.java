/*
 * Fills the dao field of a FundingDataSource with a FundingDao taken from a provider stored at
 * construction. injectMembers fetches the dao and delegates to injectDao, and
 * FundingDataSource_Factory.get calls that same static method.
 */
package com.alrador.xiaoben.source.datasource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import com.alrador.xiaoben.source.dao.FundingDao;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class FundingDataSource_MembersInjector implements MembersInjector<FundingDataSource> {
  /**
   * Held for the injector's lifetime. get is called on it once per injectMembers call.
   */
  private final Provider<FundingDao> daoProvider;

  public FundingDataSource_MembersInjector(Provider<FundingDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<FundingDataSource> create(Provider<FundingDao> daoProvider) {
    return new FundingDataSource_MembersInjector(daoProvider);
  }

  /**
   * Wraps a javax.inject.Provider as a Dagger Provider. The dao is fetched only when injectMembers
   * calls get.
   */
  public static MembersInjector<FundingDataSource> createFromProvider(
      javax.inject.Provider<FundingDao> daoProvider) {
    return new FundingDataSource_MembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @Override
  public void injectMembers(FundingDataSource instance) {
    // If the provider throws, the exception passes straight out and the instance keeps its
    // previous dao.
    injectDao(instance, daoProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.FundingDataSource.dao")
  public static void injectDao(FundingDataSource instance, FundingDao dao) {
    // The same assignment serves both the injector path and the factory path, so a change here
    // affects both.
    instance.dao = dao;
  }
}
