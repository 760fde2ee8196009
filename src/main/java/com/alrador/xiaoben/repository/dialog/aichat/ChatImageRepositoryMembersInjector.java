/*
 * Members injector for an existing RoleInfoRepository. injectMembers writes the inherited
 * DataApiDataSource, then the role data source through CreateRoleRepositoryMembersInjector's
 * static helper. These are the same two steps ChatImageRepositoryFactory.get() performs after
 * construction.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ChatImageRepositoryMembersInjector implements MembersInjector<RoleInfoRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Paired with the data source provider; create and createFromDeferred take the two in this
   * order.
   */
  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ChatImageRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static MembersInjector<RoleInfoRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatImageRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static MembersInjector<RoleInfoRepository> createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    // Both javax.inject providers are converted to Dagger providers before they are stored.
    return new ChatImageRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider));
  }

  @Override
  public void injectMembers(RoleInfoRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Depends on a helper from the activity package rather than one in this file, so the instance
    // type must stay compatible with that helper's parameter.
    CreateRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
  }
}
