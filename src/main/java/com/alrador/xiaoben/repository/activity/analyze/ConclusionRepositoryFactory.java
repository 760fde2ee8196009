package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.w_2;

@ScopeMetadata
@w_2
@e_2
public final class ConclusionRepositoryFactory implements Factory<ConclusionRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public ConclusionRepositoryFactory(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public ConclusionRepository get() {
    ConclusionRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    return instance;
  }

  public static ConclusionRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider) {
    return new ConclusionRepositoryFactory(dataApiProvider);
  }

  public static ConclusionRepositoryFactory createFromProvider(
      h3.c_2<DataApiDataSource> dataApiProvider) {
    return new ConclusionRepositoryFactory(Providers.asDaggerProvider(dataApiProvider));
  }

  /**
   * Does no injection. getDetail and getConclusions need the data API source set first.
   */
  public static ConclusionRepository newInstance() {
    return new ConclusionRepository();
  }
}
