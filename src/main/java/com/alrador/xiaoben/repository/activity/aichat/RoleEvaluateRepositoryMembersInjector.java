/*
 * Injects the two data sources of a RoleEvaluateRepository into an existing instance.
 * injectMembers writes the base-class DataApiDataSource through BaseRepository_MembersInjector,
 * then writes the RoleEvaluateDataSource through the static injectRoleEvaluateSource defined here.
 * RoleEvaluateRepositoryFactory calls that static method too, so construction through the factory
 * and later member injection set the role-evaluate field the same way.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class RoleEvaluateRepositoryMembersInjector implements dagger.MembersInjector<RoleEvaluateRepository> {
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  /**
   * Stores both providers and calls neither; fetching happens only inside injectMembers.
   */
  public RoleEvaluateRepositoryMembersInjector(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  public static dagger.MembersInjector<RoleEvaluateRepository> create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryMembersInjector(dataApiDataSourceProvider, roleEvaluateSourceProvider);
  }

  /**
   * Same result as create(), but it accepts javax.inject providers and wraps each one before
   * storing it.
   */
  public static dagger.MembersInjector<RoleEvaluateRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new RoleEvaluateRepositoryMembersInjector(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleEvaluateSourceProvider));
  }

  @Override
  public void injectMembers(RoleEvaluateRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Runs after the base-class write; each call re-queries the provider, so repeated injection
    // can swap in a new role-evaluate source.
    injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.activity.aichat.RoleEvaluateRepository.roleEvaluateSource")
  public static void injectRoleEvaluateSource(RoleEvaluateRepository instance,
      RoleEvaluateDataSource roleEvaluateSource) {
    // Assigns the field directly and without checks, so roleEvaluateSource must be non-private and
    // a null value is stored as is.
    instance.roleEvaluateSource = roleEvaluateSource;
  }
}
