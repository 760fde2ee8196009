/*
 * Assigns the dao field of an existing BookDataSource from a BookDao provider and never creates
 * one. Both injectMembers and BookDataSourceFactory.get() end in the static injectDao.
 */
package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BookDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class BookDataSourceMembersInjector implements MembersInjector<BookDataSource> {
  private final Provider<BookDao> daoProvider;

  public BookDataSourceMembersInjector(Provider<BookDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static MembersInjector<BookDataSource> create(Provider<BookDao> daoProvider) {
    return new BookDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void injectMembers(BookDataSource instance) {
    // Fetches a fresh value from the provider on each call, so a second call on the same object
    // replaces the earlier dao.
    injectDao(instance, daoProvider.get());
  }

  public static MembersInjector<BookDataSource> createFromProvider(
      javax.inject.Provider<BookDao> daoProvider) {
    // A javax.inject.Provider is adapted with Providers.asDaggerProvider and then behaves like one
    // passed to create().
    return new BookDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.BookDataSource.dao")
  public static void injectDao(BookDataSource instance, BookDao dao) {
    instance.dao = dao;
  }
}
