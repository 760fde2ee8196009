package com.alrador.xiaoben.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;

import dagger.internal.t;
import dagger.internal.v_2;
import dagger.internal.w_2;

import h3.c_2;

/**
 * Covers the same seven fields as BillRepository_MembersInjector plus bookDataSource, with one
 * provider each.
 */
@dagger.internal.e_2
@w_2
public final class BookRepository_MembersInjector implements y2.g_2<BaseBookRepository> {
  private final t<DataApiDataSource> dataApiDataSourceProvider;

  private final t<RoleDataSource> roleDataSourceProvider;

  private final t<ClassifyDataSource> categoryDataSourceProvider;

  private final t<FundingDataSource> fundingDataSourceProvider;

  private final t<BillDataSource> billDataSourceProvider;

  private final t<ChatDataSource> chatDataSourceProvider;

  /**
   * Feeds assetsDataSource, typed RichesDataSource; categoryDataSourceProvider likewise feeds the
   * ClassifyDataSource field.
   */
  private final t<RichesDataSource> assetsDataSourceProvider;

  /**
   * The only provider without a counterpart in BillRepository_MembersInjector.
   */
  private final t<BookDataSource> bookDataSourceProvider;

  public BookRepository_MembersInjector(t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider,
      t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider,
      t<RichesDataSource> assetsDataSourceProvider,
      t<BookDataSource> bookDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
  }

  public static y2.g_2<BaseBookRepository> create(
      t<DataApiDataSource> dataApiDataSourceProvider,
      t<RoleDataSource> roleDataSourceProvider,
      t<ClassifyDataSource> categoryDataSourceProvider,
      t<FundingDataSource> fundingDataSourceProvider,
      t<BillDataSource> billDataSourceProvider,
      t<ChatDataSource> chatDataSourceProvider,
      t<RichesDataSource> assetsDataSourceProvider,
      t<BookDataSource> bookDataSourceProvider) {
    return new BookRepository_MembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  // Adapts each given provider through v_2.a before creating the injector.
  public static y2.g_2<BaseBookRepository> createProvider(
      c_2<DataApiDataSource> dataApiDataSourceProvider,
      c_2<RoleDataSource> roleDataSourceProvider,
      c_2<ClassifyDataSource> categoryDataSourceProvider,
      c_2<FundingDataSource> fundingDataSourceProvider,
      c_2<BillDataSource> billDataSourceProvider,
      c_2<ChatDataSource> chatDataSourceProvider,
      c_2<RichesDataSource> assetsDataSourceProvider,
      c_2<BookDataSource> bookDataSourceProvider) {
    // Eight arguments in constructor order; all types differ, so a misplaced one fails to compile
    // instead of injecting the wrong source.
    return new BookRepository_MembersInjector(v_2.a(dataApiDataSourceProvider), v_2.a(roleDataSourceProvider), v_2.a(categoryDataSourceProvider), v_2.a(fundingDataSourceProvider), v_2.a(billDataSourceProvider), v_2.a(chatDataSourceProvider), v_2.a(assetsDataSourceProvider), v_2.a(bookDataSourceProvider));
  }

  /**
   * get() calls run in the listed order; an exception leaves earlier fields set and bookDataSource
   * among those not yet written.
   */
  @Override
  public void a(BaseBookRepository instance) {
    // Inherited fields are written through their declaring classes' injectors, so
    // BaseBookRepository must stay a subtype of BaseBillRepository, BaseFundingRepository and
    // BaseClassifyRepository.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // Written last, after every inherited field is already set.
    injectBookDataSource(instance, bookDataSourceProvider.get());
  }

  @dagger.internal.k_2("com.alrador.xiaoben.repository.BaseBookRepository.bookDataSource")
  public static void injectBookDataSource(BaseBookRepository instance,
      BookDataSource bookDataSource) {
    // The annotation string names this field, so keep them in step; bookDataSource must not be
    // private for this direct write.
    instance.bookDataSource = bookDataSource;
  }
}
