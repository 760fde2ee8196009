package com.alrador.xiaoben.repository.activity.analyze;

import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.BookRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.e_2;
import dagger.internal.w_2;
import y2.g_2;

@w_2
@e_2
public final class AnalyzeRepositoryMembersInjector implements g_2<AnalyzeRepository> {
  /**
   * Providers are resolved on each call to a, not at construction.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  public AnalyzeRepositoryMembersInjector(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
  }

  @Override
  public void a(AnalyzeRepository instance) {
    // Steps run in sequence. If a provider throws partway, earlier fields stay replaced and later
    // ones keep their old values.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // Chat and assets go through the bill injector, the same as the bill source itself.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until a runs.
   */
  public static g_2<AnalyzeRepository> create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new AnalyzeRepositoryMembersInjector(dataApiProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider);
  }

  /**
   * Adapts c_2 providers in constructor order. Because the types are distinct, a swapped argument
   * does not compile.
   */
  public static g_2<AnalyzeRepository> createFromProviders(
      h3.c_2<DataApiDataSource> dataApiProvider,
      h3.c_2<RoleDataSource> roleDataSourceProvider,
      h3.c_2<ClassifyDataSource> categoryDataSourceProvider,
      h3.c_2<FundingDataSource> fundingDataSourceProvider,
      h3.c_2<BillDataSource> billDataSourceProvider,
      h3.c_2<ChatDataSource> chatDataSourceProvider,
      h3.c_2<RichesDataSource> assetsDataSourceProvider,
      h3.c_2<BookDataSource> bookDataSourceProvider) {
    return new AnalyzeRepositoryMembersInjector(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }
}
