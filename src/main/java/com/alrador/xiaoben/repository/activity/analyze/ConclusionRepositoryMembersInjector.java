package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;
import y2.g_2;

@w_2
@e_2
public final class ConclusionRepositoryMembersInjector implements g_2<ConclusionRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public ConclusionRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public void a(ConclusionRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
  }

  public static g_2<ConclusionRepository> create(
      Provider<DataApiDataSource> dataApiProvider) {
    return new ConclusionRepositoryMembersInjector(dataApiProvider);
  }

  /**
   * Adapts a c_2 provider through Providers.asDaggerProvider.
   */
  public static g_2<ConclusionRepository> createFromProvider(
      h3.c_2<DataApiDataSource> dataApiProvider) {
    return new ConclusionRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider));
  }
}
