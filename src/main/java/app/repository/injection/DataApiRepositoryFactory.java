/*
 * Builds DataApiRepository objects for the dependency graph: get makes one through newInstance,
 * then sets its inherited data-source field from the stored provider. Because these are two steps,
 * newInstance by itself yields a repository without that field set. create accepts a framework
 * provider directly, whereas createFromProvider adapts a standard javax.inject provider first.
 */
package app.repository.injection;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiRepositoryFactory implements Factory<DataApiRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public DataApiRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public DataApiRepository get() {
    DataApiRepository instance = newInstance();
    // The provider is queried on each get, so every repository gets whatever that provider returns
    // at that time, shared or freshly made.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static DataApiRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataApiRepositoryFactory(dataApiDataSourceProvider);
  }

  public static DataApiRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataApiRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  public static DataApiRepository newInstance() {
    return new DataApiRepository();
  }
}
