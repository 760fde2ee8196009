/*
 * Sets the inherited data-source field on a UserRepository that was built elsewhere, without
 * creating one. Every injectMembers call requests a value from the stored provider and passes it
 * to the base repository's injector, so calling it again fetches again. The two static creators
 * differ only in whether a standard javax.inject provider is adapted first.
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
public final class UserRepositoryMembersInjector implements MembersInjector<UserRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  public UserRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
  }

  @Override
  public void injectMembers(UserRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
  }

  public static MembersInjector<UserRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new UserRepositoryMembersInjector(dataApiDataSourceProvider);
  }

  public static MembersInjector<UserRepository> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider) {
    return new UserRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider));
  }
}
