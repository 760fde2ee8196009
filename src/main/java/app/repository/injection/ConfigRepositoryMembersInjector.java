/*
 * Fills the inherited data-source field of a ConfigRepository that was already constructed
 * elsewhere, rather than creating one. injectMembers asks the stored provider for a value on each
 * call and passes it to the base repository's injector, so a second call fetches again. The two
 * static creators differ only in whether a standard javax.inject provider must first be adapted.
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
public final class ConfigRepositoryMembersInjector implements MembersInjector<ConfigRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ConfigRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public void injectMembers(ConfigRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }

  public static MembersInjector<ConfigRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ConfigRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static MembersInjector<ConfigRepository> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ConfigRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }
}
