/*
 * Builds ConfigRepository objects for the dependency graph: get constructs one through newInstance
 * and then fills its inherited data-source field from the stored provider. Construction and field
 * injection are separate steps, so newInstance on its own returns a repository with that field
 * unset. create wraps an existing framework provider, while createFromProvider first adapts a
 * standard javax.inject provider.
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
public final class ConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public ConfigRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public ConfigRepository get() {
    ConfigRepository instance = newInstance();
    // The provider is asked on every get, so each repository receives whatever that provider
    // yields at that moment, whether shared or new.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static ConfigRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ConfigRepositoryFactory(dataApiDataSourceProvider);
  }

  public static ConfigRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new ConfigRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  public static ConfigRepository newInstance() {
    return new ConfigRepository();
  }
}
