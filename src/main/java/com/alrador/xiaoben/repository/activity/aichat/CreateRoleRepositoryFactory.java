/*
 * Produces CreateRoleRepository objects for Dagger. Each get() call makes a new repository with
 * the no-argument constructor and then injects two fields in a fixed order: the DataApiDataSource
 * inherited from BaseRepository, then the repository's own RoleDataSource. Both writes go through
 * the static methods of the matching members injectors, so this factory holds no assignment logic
 * of its own.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@dagger.internal.DaggerGenerated
public final class CreateRoleRepositoryFactory implements dagger.internal.Factory<CreateRoleRepository> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Keeps the providers unresolved, so building the factory fetches no data source.
   */
  public CreateRoleRepositoryFactory(dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static CreateRoleRepositoryFactory create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static CreateRoleRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    // Adapts javax.inject providers to Dagger's Provider type, keeping the same argument order as
    // create().
    return new CreateRoleRepositoryFactory(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  /**
   * Yields a repository with both data source fields still unset.
   */
  public static CreateRoleRepository newInstance() {
    return new CreateRoleRepository();
  }

  @Override
  public CreateRoleRepository get() {
    CreateRoleRepository instance = newInstance();
    // Each provider is read once here, with the base-class field first and the role field second;
    // a repository returned by get() has both set.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    CreateRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }
}
