package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Fills the four data-source fields of a ChatSettingRepository that already exists. It never
 * constructs one.
 */
@w_2
@dagger.internal.e_2
public final class ChatSettingRepositoryMembersInjector implements y2.g_2<ChatSettingRepository> {
  private final dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.t<RoleDataSource> roleDataSourceProvider;

  private final dagger.internal.t<ChatDataSource> chatDataSourceProvider;

  private final dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  public ChatSettingRepositoryMembersInjector(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider,
      dagger.internal.t<ChatDataSource> chatDataSourceProvider,
      dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  public static y2.g_2<ChatSettingRepository> create(
      dagger.internal.t<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.t<RoleDataSource> roleDataSourceProvider,
      dagger.internal.t<ChatDataSource> chatDataSourceProvider,
      dagger.internal.t<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new ChatSettingRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, chatDataSourceProvider, roleEvaluateSourceProvider);
  }

  /**
   * Each argument goes through v_2.a before it is stored, in the same order that create() takes
   * its arguments.
   */
  public static y2.g_2<ChatSettingRepository> createFromProviders(
      h3.c_2<DataApiDataSource> dataApiDataSourceProvider,
      h3.c_2<RoleDataSource> roleDataSourceProvider,
      h3.c_2<ChatDataSource> chatDataSourceProvider,
      h3.c_2<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new ChatSettingRepositoryMembersInjector(
        v_2.a(dataApiDataSourceProvider),
        v_2.a(roleDataSourceProvider),
        v_2.a(chatDataSourceProvider),
        v_2.a(roleEvaluateSourceProvider));
  }

  @Override
  public void a(ChatSettingRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleDataSource(instance, roleDataSourceProvider.get());
    injectChatDataSource(instance, chatDataSourceProvider.get());
    injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
  }

  /**
   * Public and static so other classes can set this one field without building an injector. It
   * writes the field directly, so chatDataSource must stay visible to this package.
   */
  @dagger.internal.k_2("com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository.chatDataSource")
  public static void injectChatDataSource(ChatSettingRepository instance, ChatDataSource chatDataSource) {
    instance.chatDataSource = chatDataSource;
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository.roleDataSource")
  public static void injectRoleDataSource(ChatSettingRepository instance, RoleDataSource roleDataSource) {
    instance.roleDataSource = roleDataSource;
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository.roleEvaluateSource")
  public static void injectRoleEvaluateSource(ChatSettingRepository instance,
      RoleEvaluateDataSource roleEvaluateSource) {
    instance.roleEvaluateSource = roleEvaluateSource;
  }
}
