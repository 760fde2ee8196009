/*
 * Sets the inherited data-source field on a DataApiRepository that was constructed elsewhere; it
 * never creates the object itself. Each injectMembers call asks the stored provider for a value
 * and hands it to the base repository's injector, so repeating the call fetches again. The static
 * creators differ only in whether a standard javax.inject provider is adapted first.
 */
package app.repository.injection;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataApiRepositoryMembersInjector implements MembersInjector<DataApiRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public DataApiRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public void injectMembers(DataApiRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }

  public static MembersInjector<DataApiRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataApiRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static MembersInjector<DataApiRepository> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new DataApiRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }
}
