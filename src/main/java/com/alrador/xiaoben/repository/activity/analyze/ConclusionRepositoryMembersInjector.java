/*
 * Supplies the data-api source to a ConclusionRepository that already exists, doing the same
 * injection step as ConclusionRepositoryFactory.get() but without constructing the object.
 */
package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ConclusionRepositoryMembersInjector implements MembersInjector<ConclusionRepository> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public ConclusionRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public void injectMembers(ConclusionRepository instance) {
    // Asks the provider for a value on every call, so injecting twice may give the repository a
    // different source object.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
  }

  public static MembersInjector<ConclusionRepository> create(
      Provider<DataApiDataSource> dataApiProvider) {
    return new ConclusionRepositoryMembersInjector(dataApiProvider);
  }

  public static MembersInjector<ConclusionRepository> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider first.
    return new ConclusionRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider));
  }
}
