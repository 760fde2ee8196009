/*
 * Produces ConclusionRepository objects: get() constructs one and then injects the single data-api
 * source taken from the stored provider. The static create methods accept either a Dagger provider
 * or a javax.inject provider.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConclusionRepositoryFactory implements Factory<ConclusionRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public ConclusionRepositoryFactory(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public ConclusionRepository get() {
    // The data-api source is set only after construction, so objects taken straight from
    // newInstance lack it until they are injected.
    ConclusionRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    return instance;
  }

  public static ConclusionRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider) {
    return new ConclusionRepositoryFactory(dataApiProvider);
  }

  public static ConclusionRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiProvider) {
    // Adapts the javax.inject provider to Dagger's Provider before storing it.
    return new ConclusionRepositoryFactory(Providers.asDaggerProvider(dataApiProvider));
  }

  public static ConclusionRepository newInstance() {
    return new ConclusionRepository();
  }
}
