/*
 * Builds UserInfoRepository with both dependencies this package sets on it, the data API source
 * and the role data source. get() creates a bare instance, sets the data API source, then sets the
 * role source. It matches UserInfoRepositoryMembersInjector.injectMembers step for step, whereas
 * UserFactory sets only the first source.
 */
package com.alrador.xiaoben.repository.activity.user;

import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  public UserInfoRepositoryFactory(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleProvider = roleProvider;
  }

  public static UserInfoRepositoryFactory create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider) {
    return new UserInfoRepositoryFactory(dataApiProvider, roleProvider);
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider, keeping data API first and
   * role second to match the constructor.
   */
  public static UserInfoRepositoryFactory createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider) {
    return new UserInfoRepositoryFactory(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider));
  }

  public static UserInfoRepository newInstance() {
    return new UserInfoRepository();
  }

  @Override
  public UserInfoRepository get() {
    // Each call draws one value from each provider, data API before role. If the role provider
    // throws, the data API value has already been fetched, but the instance is discarded.
    UserInfoRepository instance = newInstance();
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    return instance;
  }
}
