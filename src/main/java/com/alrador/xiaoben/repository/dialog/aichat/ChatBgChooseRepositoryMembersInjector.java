package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;
import h3.c_2;
import y2.g_2;

@e_2
@w_2
public final class ChatBgChooseRepositoryMembersInjector implements g_2<ChatBgChooseRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ChatBgChooseRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static g_2<ChatBgChooseRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatBgChooseRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static g_2<ChatBgChooseRepository> createFromDeferred(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider) {
    return new ChatBgChooseRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider));
  }

  /**
   * Each call pulls values from both providers again. Injecting twice replaces the earlier
   * sources, base-class field first and then the role field.
   */
  @Override
  public void a(ChatBgChooseRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  /**
   * Static so the factory can reuse it. Writes the field directly with no check, so a null source
   * is stored as is, and a null instance throws.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.dialog.aichat.ChatBgChooseRepository.roleDataSource")
  public static void injectRoleDataSource(ChatBgChooseRepository instance, RoleDataSource roleDataSource) {
    instance.roleDataSource = roleDataSource;
  }
}
