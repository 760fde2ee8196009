/*
 * Creates UserRepository instances and sets their data API source from one provider on every
 * get(), so each call returns a new object. create takes a Dagger provider and createFromProviders
 * adapts a javax.inject one.
 */
package com.alrador.xiaoben.repository.activity.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  public UserRepositoryFactory(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static UserRepositoryFactory create(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserRepositoryFactory(dataApiProvider);
  }

  public static UserRepositoryFactory createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserRepositoryFactory(Providers.asDaggerProvider(dataApiProvider));
  }

  /**
   * Returns an instance with no data API source set; get() or UserRepositoryMembersInjector fill
   * it.
   */
  public static UserRepository newInstance() {
    return new UserRepository();
  }

  @Override
  public UserRepository get() {
    UserRepository instance = newInstance();
    // The provider is called once per get(). If it throws, the exception propagates and no
    // repository is returned.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    return instance;
  }
}
