/*
 * Fills the dao field of an existing ChatDataSource from a ChatDao provider. Both injectMembers
 * and ChatDataSourceFactory.get() end in the static injectDao, which does the single assignment.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.ChatDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ChatDataSourceMembersInjector implements MembersInjector<ChatDataSource> {
  private final Provider<ChatDao> daoProvider;

  public ChatDataSourceMembersInjector(Provider<ChatDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<ChatDataSource> create(Provider<ChatDao> daoProvider) {
    return new ChatDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(ChatDataSource instance) {
    // Each call takes a new value from the provider, so calling it twice overwrites the dao.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<ChatDataSource> createFromProvider(
      javax.inject.Provider<ChatDao> daoProvider) {
    return new ChatDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.ChatDataSource.dao")
  public static void injectDao(ChatDataSource instance, ChatDao dao) {
    // Stores the argument as is; a null dao is not rejected.
    instance.dao = dao;
  }
}
