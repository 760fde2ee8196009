/*
 * Injects the two members of an existing ChatBgChooseRepository: the inherited DataApiDataSource
 * and its directly accessible roleDataSource field. The static injectRoleDataSource is shared with
 * ChatBgChooseRepositoryFactory, so both paths write the field the same way.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ChatBgChooseRepositoryMembersInjector implements MembersInjector<ChatBgChooseRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  /**
   * Resolved on each injectMembers call; a provider that returns null leaves the field null, with
   * no check here.
   */
  private final Provider<RoleDataSource> roleDataSourceProvider;

  public ChatBgChooseRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
  }

  public static MembersInjector<ChatBgChooseRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatBgChooseRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider);
  }

  public static MembersInjector<ChatBgChooseRepository> createFromDeferred(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider) {
    return new ChatBgChooseRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider));
  }

  @Override
  public void injectMembers(ChatBgChooseRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Runs after the base-class injection, so both members are set once this returns.
    injectRoleDataSource(instance, roleDataSourceProvider.get());
  }

  /**
   * The annotation records which field of ChatBgChooseRepository this helper assigns.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.dialog.aichat.ChatBgChooseRepository.roleDataSource")
  public static void injectRoleDataSource(ChatBgChooseRepository instance, RoleDataSource roleDataSource) {
    // A direct field write, so roleDataSource cannot be private in ChatBgChooseRepository; the
    // value is stored as given, with no null check.
    instance.roleDataSource = roleDataSource;
  }
}
