/*
 * Creates ChatSettingRepository objects: get() constructs one with the no-argument constructor via
 * createInstance, then sets four data sources. The API source goes through the shared
 * BaseRepository helper, while role, chat and role-evaluation sources go through static helpers on
 * ChatSettingRepositoryMembersInjector. Unlike the seven-provider factories in this package, it
 * injects no classify, funding, bill or assets sources.
 */
package com.alrador.xiaoben.repository.activity.aichat;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiChatRoleEvaluatorFactory implements Factory<ChatSettingRepository> {
  /**
   * Each stored provider is asked once per get() call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds RoleEvaluateDataSource values passed to injectRoleEvaluateSource.
   */
  private final Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider;

  /**
   * Stores the four providers only; nothing is requested from them until get().
   */
  public AiChatRoleEvaluatorFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
                                    Provider<RoleDataSource> roleDataSourceProvider,
                                    Provider<ChatDataSource> chatDataSourceProvider,
                                    Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.roleEvaluateSourceProvider = roleEvaluateSourceProvider;
  }

  @Override
  public ChatSettingRepository get() {
    // The object exists before any field is set, so its constructor runs without these data
    // sources.
    ChatSettingRepository instance = createInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    // Role is set through ChatSettingRepositoryMembersInjector, not
    // BaseRoleRepositoryMembersInjector as in the other factories here.
    ChatSettingRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ChatSettingRepositoryMembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    ChatSettingRepositoryMembersInjector.injectRoleEvaluateSource(instance, roleEvaluateSourceProvider.get());
    // Returns a new repository per call; nothing is cached.
    return instance;
  }

  public static AiChatRoleEvaluatorFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new AiChatRoleEvaluatorFactory(dataApiDataSourceProvider, roleDataSourceProvider, chatDataSourceProvider, roleEvaluateSourceProvider);
  }

  /**
   * This overload takes javax.inject.Provider arguments. Each one is wrapped with Providers.asDaggerProvider and
   * passed on in the same order.
   */
  public static AiChatRoleEvaluatorFactory create(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RoleEvaluateDataSource> roleEvaluateSourceProvider) {
    return new AiChatRoleEvaluatorFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(roleEvaluateSourceProvider));
  }

  /**
   * Construction only; the result has no data sources until they are injected.
   */
  public static ChatSettingRepository createInstance() {
    return new ChatSettingRepository();
  }
}
