package com.alrador.xiaoben.source.datasource;

import com.alrador.xiaoben.source.dao.BookDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import h3.c_2;
import y2.g_2;

/**
 * Fills the dao of an already constructed BookDataSource. It never creates instances itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class BookDataSourceMembersInjector implements g_2<BookDataSource> {
  private final Provider<BookDao> daoProvider;

  public BookDataSourceMembersInjector(Provider<BookDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  public static g_2<BookDataSource> create(Provider<BookDao> daoProvider) {
    return new BookDataSourceMembersInjector(daoProvider);
  }

  @Override
  public void a(BookDataSource instance) {
    injectDao(instance, daoProvider.get());
  }

  public static g_2<BookDataSource> createFromProvider(
      c_2<BookDao> daoProvider) {
    return new BookDataSourceMembersInjector(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * The dao field must stay non-private and keep this exact full name for both the assignment and
   * the signature to hold.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.source.datasource.BookDataSource.dao")
  public static void injectDao(BookDataSource instance, BookDao dao) {
    instance.dao = dao;
  }
}
