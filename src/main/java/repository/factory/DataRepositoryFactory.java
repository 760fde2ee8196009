/*
 * Dagger factory that builds a DataRepository in two steps. newInstance calls the no-argument
 * constructor, then get takes a DataApiDataSource from the stored provider and injects it through
 * BaseRepository_MembersInjector. Each get call builds a new repository and asks the provider
 * again. The static creators accept either a Dagger provider or a javax.inject provider.
 */
package repository.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DataRepositoryFactory implements Factory<DataRepository> {
  /**
   * Read on every get call, not at construction.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public DataRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  /**
   * Injection happens after construction because it sets the member on the finished instance.
   */
  @Override
  public DataRepository get() {
    DataRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static DataRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryFactory(dataApiDataSourceProvider);
  }

  /**
   * Takes a javax.inject.Provider source and passes it through Providers.a to get the t the constructor expects.
   */
  public static DataRepositoryFactory createProvider(javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  /**
   * Creates the repository without its data source; get adds that afterwards.
   */
  public static DataRepository newInstance() {
    return new DataRepository();
  }
}
