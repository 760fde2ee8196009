/*
 * Builds BookDataSource objects: get() calls newInstance() and then
 * BookDataSourceMembersInjector.injectDao with a BookDao taken from the provider. No scope is
 * recorded and nothing is cached, so two get() calls give two distinct objects, each with its own
 * provider call.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BookDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookDataSourceFactory implements Factory<BookDataSource> {
  private final Provider<BookDao> daoProvider;

  public BookDataSourceFactory(Provider<BookDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookDataSource get() {
    BookDataSource instance = newInstance();
    // This must follow newInstance(), so the BookDataSource constructor cannot rely on an injected
    // dao.
    BookDataSourceMembersInjector.injectDao(instance, daoProvider.get());
    return instance;
  }

  public static BookDataSourceFactory create(Provider<BookDao> daoProvider) {
    return new BookDataSourceFactory(daoProvider);
  }

  public static BookDataSourceFactory createFromProvider (javax.inject.Provider<BookDao> daoProvider) {
    return new BookDataSourceFactory(Providers.asDaggerProvider(daoProvider));
  }

  public static BookDataSource newInstance() {
    return new BookDataSource();
  }
}
