/*
 * Builds ActivityRepository objects that are ready to use. get creates one with the empty
 * constructor and then sets its data API source and role data source through the static setters of
 * the base-class injectors. The two providers arrive through create or createFromProviders and are
 * kept for the factory's lifetime.
 */
package com.alrador.xiaoben.repository.activity;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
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
public final class ActivityRepositoryFactory implements Factory<ActivityRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ActivityRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static ActivityRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ActivityRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static ActivityRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    // Adapts each javax.inject provider to the Dagger type that the fields use.
    return new ActivityRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  /**
   * Returns an object whose injected fields are still unset, so callers must inject them before
   * use.
   */
  public static ActivityRepository newInstance() {
    return new ActivityRepository();
  }

  @Override
  public ActivityRepository get() {
    // Each call makes a fresh object, since nothing here keeps one between calls.
    ActivityRepository instance = newInstance();
    // The base field is set first, the same order that injectMembers uses in the member injectors.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }
}
