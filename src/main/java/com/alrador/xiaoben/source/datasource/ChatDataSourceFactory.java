/*
 * Supplies ChatDataSource objects by constructing one with newInstance() and then setting its dao
 * through ChatDataSourceMembersInjector.injectDao. No scope is recorded, so every get() returns a
 * new object and asks the ChatDao provider once more.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.ChatDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatDataSourceFactory implements Factory<ChatDataSource> {
  private final Provider<ChatDao> daoProvider;

  public ChatDataSourceFactory(Provider<ChatDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ChatDataSource get() {
    ChatDataSource instance = newInstance();
    // This runs after the constructor, so code in ChatDataSource's constructor runs before any
    // injected dao is assigned.
    ChatDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static ChatDataSourceFactory create(Provider<ChatDao> daoProvider) {
    return new ChatDataSourceFactory(daoProvider);
  }

  public static ChatDataSourceFactory createFromProvider (javax.inject.Provider<ChatDao> daoProvider) {
    // Adapts a javax.inject.Provider so it fits the constructor.
    return new ChatDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static ChatDataSource newInstance() {
    return new ChatDataSource();
  }
}
