package com.alrador.xiaoben.source.datasource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import com.alrador.xiaoben.source.dao.OperationTimeDao;
import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class OperationTimeDataSource_MembersInjector implements
    MembersInjector<OperationTimeDataSource> {
  private final Provider<OperationTimeDao> daoProvider;

  public OperationTimeDataSource_MembersInjector(Provider<OperationTimeDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<OperationTimeDataSource> create(
      Provider<OperationTimeDao> daoProvider) {
    return new OperationTimeDataSource_MembersInjector(daoProvider);
  }

  public static MembersInjector<OperationTimeDataSource> createFromProvider(
      javax.inject.Provider<OperationTimeDao> daoProvider) {
    // Adapts a javax.inject.Provider to the Dagger Provider this class stores.
    return new OperationTimeDataSource_MembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @Override
  public void injectMembers(OperationTimeDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.OperationTimeDataSource.dao")
  public static void injectDao(OperationTimeDataSource instance, OperationTimeDao dao) {
    instance.dao = dao;
  }
}
