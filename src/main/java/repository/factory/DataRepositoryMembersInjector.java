/*
 * Dagger members injector that fills in an already built DataRepository. injectMembers takes a
 * DataApiDataSource from the stored provider and passes it, with the instance, to
 * BaseRepository_MembersInjector. Unlike the factory, it never creates the repository itself. The
 * static creators accept a Dagger provider, or a javax.inject provider converted with
 * Providers.asDaggerProvider.
 */
package repository.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DataRepositoryMembersInjector implements MembersInjector<DataRepository> {
  /**
   * Queried on each injection, not when the injector is created.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public DataRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  /**
   * Injecting the same instance twice asks the provider for a data source twice.
   */
  @Override
  public void injectMembers(DataRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }

  public static MembersInjector<DataRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  /**
   * Takes a javax.inject.Provider source and passes it through Providers.a to get the t the constructor expects.
   */
  public static MembersInjector<DataRepository> createProvider(javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }
}
