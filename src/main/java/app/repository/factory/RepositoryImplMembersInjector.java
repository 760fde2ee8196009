/*
 * Dagger members injector for RepositoryImpl that writes one field, the DataApiDataSource
 * inherited from BaseRepository, into an object built elsewhere. It has no setter of its own and
 * makes the same BaseRepository_MembersInjector call that RepositoryImplFactory.get makes.
 */
package app.repository.factory;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class RepositoryImplMembersInjector implements MembersInjector<RepositoryImpl> {
  private final Provider<DataApiDataSource> dataApiProvider;

  public RepositoryImplMembersInjector(Provider<DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  /**
   * Each call pulls a fresh value from the provider and overwrites the field.
   */
  @Override
  public void injectMembers(RepositoryImpl instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(
            instance, dataApiProvider.get());
  }

  /**
   * Builds a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<RepositoryImpl> create(Provider<DataApiDataSource> dataApiProvider) {
    return new RepositoryImplMembersInjector(dataApiProvider);
  }

  /**
   * Accepts an javax.inject.Provider and adapts it with Providers.asDaggerProvider.
   */
  public static MembersInjector<RepositoryImpl> createFromProvider(javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new RepositoryImplMembersInjector(Providers.asDaggerProvider(dataApiProvider));
  }
}
