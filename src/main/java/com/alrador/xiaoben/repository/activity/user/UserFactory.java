/*
 * Supplies UserInfoRepository from a single data API provider, which create takes directly and
 * createFromProviders adapts from javax.inject.
 */
package com.alrador.xiaoben.repository.activity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Produces UserInfoRepository and sets only its data API source (UserInfoRepositoryFactory also
 * sets the role data source). Every get() builds a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserFactory implements Factory<UserInfoRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  public UserFactory(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static UserFactory create(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserFactory(dataApiProvider);
  }

  public static UserFactory createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserFactory(Providers.asDaggerProvider(dataApiProvider));
  }

  /**
   * A plain constructor call; the returned repository has no sources set until get() or a members
   * injector fills them.
   */
  public static UserInfoRepository newInstance() {
    return new UserInfoRepository();
  }

  @Override
  public UserInfoRepository get() {
    // Asks the provider once per call, so two get() calls yield two distinct repositories. Whether
    // they share a data API source depends on the provider.
    UserInfoRepository instance = newInstance();
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    return instance;
  }
}
