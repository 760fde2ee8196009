package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.ChatDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import h3.c_2;
import y2.g_2;

/**
 * Injects only the ChatDao field of an existing ChatDataSource and leaves its other state as the
 * constructor left it.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChatDataSourceMembersInjector implements g_2<ChatDataSource> {
  private final Provider<ChatDao> daoProvider;

  public ChatDataSourceMembersInjector(Provider<ChatDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static g_2<ChatDataSource> create(Provider<ChatDao> daoProvider) {
    return new ChatDataSourceMembersInjector(daoProvider);
  }

  /**
   * Requests the dao anew on each call, so repeated injection replaces the earlier value.
   */
  @Override
  public void a(ChatDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  public static g_2<ChatDataSource> createFromProvider(
      c_2<ChatDao> daoProvider) {
    return new ChatDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.ChatDataSource.dao")
  public static void injectDao(ChatDataSource instance, ChatDao dao) {
    instance.dao = dao;
  }
}
