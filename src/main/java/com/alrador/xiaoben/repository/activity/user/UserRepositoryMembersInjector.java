/*
 * Sets the data API source on a UserRepository built elsewhere, using the same single setter call
 * as UserRepositoryFactory.get. Both paths therefore leave the object in the same state.
 */
package com.alrador.xiaoben.repository.activity.user;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UserRepositoryMembersInjector implements MembersInjector<UserRepository> {
  private final Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider;

  public UserRepositoryMembersInjector(Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    this.dataApiProvider = dataApiProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserRepositoryMembersInjector(dataApiProvider);
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static MembersInjector<UserRepository> createFromProviders(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource> dataApiProvider) {
    return new UserRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider));
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // Requests a fresh value from the provider on each call, so repeating the call sets the source
    // again.
    com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
  }
}
