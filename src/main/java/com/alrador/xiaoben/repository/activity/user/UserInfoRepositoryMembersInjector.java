/*
 * Sets the data API source and then the role data source on a UserInfoRepository that already
 * exists. The order is the same as in UserInfoRepositoryFactory.get, so both paths wire the object
 * the same way. It also sets the role source, which UserMembersInjector leaves alone.
 */
package com.alrador.xiaoben.repository.activity.user;

import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserInfoRepositoryMembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  /**
   * Keeps providers, not values, and resolves nothing until injectMembers, where a null provider
   * would fail on its first get().
   */
  public UserInfoRepositoryMembersInjector(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleProvider = roleProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider) {
    return new UserInfoRepositoryMembersInjector(dataApiProvider, roleProvider);
  }

  public static MembersInjector<UserInfoRepository> createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider) {
    return new UserInfoRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider));
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // Running injectMembers again fetches fresh values from both providers and passes them to the
    // same two setters.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
  }
}
