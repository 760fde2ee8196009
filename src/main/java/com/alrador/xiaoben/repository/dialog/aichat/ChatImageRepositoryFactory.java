/*
 * Dagger factory whose get() builds a RoleInfoRepository. It constructs the repository with no
 * arguments, injects the inherited DataApiDataSource, then sets the role data source through the
 * static helper of CreateRoleRepositoryMembersInjector from the activity package. It returns a new
 * instance on every call.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChatImageRepositoryFactory implements Factory<RoleInfoRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Its value goes to a helper from another package's members injector, so RoleInfoRepository must
   * fit that helper's parameter type.
   */
  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ChatImageRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  @Override
  public RoleInfoRepository get() {
    RoleInfoRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Reuses CreateRoleRepositoryMembersInjector's field helper, so whatever that helper writes is
    // what RoleInfoRepository gets, and changes there affect this factory too.
    CreateRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    return instance;
  }

  public static ChatImageRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatImageRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static ChatImageRepositoryFactory createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatImageRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider));
  }

  /**
   * No-argument constructor; all dependencies arrive afterwards through get().
   */
  public static RoleInfoRepository newInstance() {
    return new RoleInfoRepository();
  }
}
