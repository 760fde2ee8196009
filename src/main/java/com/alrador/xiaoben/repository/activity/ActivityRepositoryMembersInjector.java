/*
 * Sets the two injected fields on an ActivityRepository that was built elsewhere. It has no static
 * setter of its own because ActivityRepository declares no injected fields, so injectMembers hands
 * both writes to the injectors of the base classes.
 */
package com.alrador.xiaoben.repository.activity;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ActivityRepositoryMembersInjector implements MembersInjector<ActivityRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ActivityRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  /**
   * Does the same as calling the constructor with these arguments.
   */
  public static MembersInjector<ActivityRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ActivityRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static MembersInjector<ActivityRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    // Converts each javax.inject provider into a Dagger provider before storing it.
    return new ActivityRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  @Override
  public void injectMembers(ActivityRepository instance) {
    // Each injection pulls a value from both providers again. The instance passed in must not be
    // null, because the static setters assign its fields directly.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
  }
}
