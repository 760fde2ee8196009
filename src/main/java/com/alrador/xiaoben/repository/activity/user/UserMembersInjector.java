/*
 * Fills the data API dependency of a UserInfoRepository, taking either a Dagger provider or a
 * javax.inject one that createFromProviders adapts.
 */
package com.alrador.xiaoben.repository.activity.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

/**
 * Targets UserInfoRepository and sets its single data API source on an instance created
 * elsewhere. This must match UserFactory.get.
 */
@DaggerGenerated
@QualifierMetadata
public final class UserMembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  /**
   * Only stores the provider; its get() runs on each injectMembers call.
   */
  public UserMembersInjector(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserMembersInjector(dataApiProvider);
  }

  public static MembersInjector<UserInfoRepository> createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserMembersInjector(Providers.asDaggerProvider(dataApiProvider));
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // The role data source is left untouched here; UserInfoRepositoryMembersInjector sets both
    // sources.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
  }
}
