/*
 * Sets the data sources on a CreateRoleRepository that Dagger did not construct itself.
 * injectMembers assigns the base-class DataApiDataSource through BaseRepository_MembersInjector
 * and the subclass's RoleDataSource through this class's static injectRoleDataSource.
 * CreateRoleRepositoryFactory reuses that static method after constructing a repository, so both
 * paths end with the same two fields filled.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CreateRoleRepositoryMembersInjector implements dagger.MembersInjector<CreateRoleRepository> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Only records the providers; values are requested later, once per injectMembers call.
   */
  public CreateRoleRepositoryMembersInjector(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static dagger.MembersInjector<CreateRoleRepository> create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static dagger.MembersInjector<CreateRoleRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateRoleRepositoryMembersInjector(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  @Override
  public void injectMembers(CreateRoleRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Base field first, then the role field; after this call both are filled, and injecting again
    // overwrites both with fresh provider values.
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepository.roleDataSource")
  public static void injectRoleDataSource(CreateRoleRepository instance,
      RoleDataSource roleDataSource) {
    // A plain field assignment with no null check, which needs CreateRoleRepository.roleDataSource
    // to be reachable from this package.
    instance.roleDataSource = roleDataSource;
  }
}
