/*
 * Builds UserRepository objects for the dependency graph: get calls newInstance and then sets the
 * inherited data-source field from the stored provider. Since these steps are separate,
 * newInstance alone returns a repository whose field is still unset. create takes a framework
 * provider as is, while createFromProvider adapts a standard javax.inject provider before storing
 * it.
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
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public UserRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    UserRepository instance = newInstance();
    // The provider is called on every get, so each repository holds whatever that provider
    // supplies at the time, shared or new.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    return instance;
  }

  public static UserRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new UserRepositoryFactory(dataApiDataSourceProvider);
  }

  public static UserRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new UserRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }

  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
