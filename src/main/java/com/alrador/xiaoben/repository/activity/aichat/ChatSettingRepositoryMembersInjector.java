/*
 * Injects the four data sources a ChatSettingRepository needs into an instance that already
 * exists. injectMembers first fills the base-class DataApiDataSource field through
 * BaseRepository_MembersInjector. It then fills the role, chat and role-evaluate sources through
 * this class's static inject methods, which write straight to the repository's fields. Each static
 * method sets exactly one field and leaves the others untouched, so it can also be called on its
 * own. Providers are held instead of values, so every injectMembers call asks each provider again.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class ChatSettingRepositoryMembersInjector implements dagger.MembersInjector<ChatSettingRepository> {
  /**
   * Feeds only the field declared in BaseRepository; the other three providers feed fields of
   * ChatSettingRepository itself.
   */
  private final dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final dagger.internal.Provider<RoleDataSource> roleDataSourceProvider;

  private final dagger.internal.Provider<ChatDataSource> chatDataSourceProvider;

  private final dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  /**
   * Stores the four providers without calling any of them, so a provider that would fail only
   * fails later, inside injectMembers.
   */
  public ChatSettingRepositoryMembersInjector(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider,
      dagger.internal.Provider<ChatDataSource> chatDataSourceProvider,
      dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  public static dagger.MembersInjector<ChatSettingRepository> create(
      dagger.internal.Provider<DataApiDataSource> dataApiDataSourceProvider,
      dagger.internal.Provider<RoleDataSource> roleDataSourceProvider,
      dagger.internal.Provider<ChatDataSource> chatDataSourceProvider,
      dagger.internal.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new ChatSettingRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, chatDataSourceProvider, roleEvaluateSourceProvider);
  }

  /**
   * Each argument goes through Providers.a before it is stored, in the same order that create() takes
   * its arguments.
   */
  public static dagger.MembersInjector<ChatSettingRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new ChatSettingRepositoryMembersInjector(
        Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider),
        Providers.asDaggerProvider(roleEvaluateSourceProvider));
  }

  @Override
  public void injectMembers(ChatSettingRepository instance) {
    // The base-class field is set first, in the same order the other injectors in this package
    // use. The three writes that follow do not depend on one another.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    injectRoleDataSource(instance, roleDataSourceProvider.get());
    injectChatDataSource(instance, chatDataSourceProvider.get());
    injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
  }

  /**
   * The annotation names the field this method writes; keep the string in step if
   * ChatSettingRepository.chatDataSource is renamed.
   */
  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository.chatDataSource")
  public static void injectChatDataSource(ChatSettingRepository instance, ChatDataSource chatDataSource) {
    // A direct assignment, so chatDataSource must be non-private and visible from this package.
    instance.chatDataSource = chatDataSource;
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository.roleDataSource")
  public static void injectRoleDataSource(ChatSettingRepository instance, RoleDataSource roleDataSource) {
    // Overwrites any role data source already on the instance, so a second injection replaces the
    // first.
    instance.roleDataSource = roleDataSource;
  }

  @dagger.internal.InjectedFieldSignature("com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository.roleEvaluateSource")
  public static void injectRoleEvaluateSource(ChatSettingRepository instance,
      RoleEvaluateDataSource roleEvaluateSource) {
    // Assigns the value it is given without any check, so a null from the provider leaves the
    // field null.
    instance.roleEvaluateSource = roleEvaluateSource;
  }
}
