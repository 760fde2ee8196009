/*
 * Injects data sources into a CreateDynamicBgRepository that was built elsewhere. injectMembers
 * sets the DataApiDataSource declared in the base class through BaseRepository_MembersInjector,
 * then sets the RoleDataSource through this class's own static injectRoleDataSource.
 * CreateDynamicBgRepositoryFactory calls that same static method, so the two classes share one
 * place where the role field is assigned.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class CreateDynamicBgRepositoryMembersInjector implements dagger.MembersInjector<CreateDynamicBgRepository> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds the providers only; no data source is fetched until injectMembers is called.
   */
  public CreateDynamicBgRepositoryMembersInjector(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static dagger.MembersInjector<CreateDynamicBgRepository> create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static dagger.MembersInjector<CreateDynamicBgRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    return new CreateDynamicBgRepositoryMembersInjector(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider));
  }

  @Override
  public void injectMembers(CreateDynamicBgRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // The provider is asked again on every injectMembers call, so injecting the same instance
    // twice can replace its role data source with a different object unless the provider returns a
    // shared one.
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.activity.aichat.CreateDynamicBgRepository.roleDataSource")
  public static void injectRoleDataSource(CreateDynamicBgRepository instance,
      RoleDataSource roleDataSource) {
    // Writes the field directly, so roleDataSource must be visible from this package.
    instance.roleDataSource = roleDataSource;
  }
}
