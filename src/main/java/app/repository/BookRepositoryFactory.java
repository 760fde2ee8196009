/*
 * Builds a fully wired BillExportRepository for Dagger. The constructor only stores eight
 * data-source providers. Each get() call creates a fresh repository with the no-argument
 * newInstance() and then pushes one value from every provider into it through static injector
 * helpers. The two static entry points differ only in the provider type they accept:
 * createFromProviders wraps javax.inject providers into Dagger's own provider type before reaching
 * the same constructor. No provider is queried until get() runs, so building the factory touches
 * no data source.
 */
package app.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookRepositoryFactory implements Factory<BillExportRepository> {
  /**
   * Providers are held rather than their values, so whether the injected data sources are shared
   * or fresh is decided by each provider's own binding, not by this class.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  private final Provider<BookDataSource> bookProvider;

  public BookRepositoryFactory(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider, Provider<ClassifyDataSource> categoryProvider,
      Provider<FundingDataSource> fundingProvider, Provider<BillDataSource> billProvider,
      Provider<ChatDataSource> chatProvider, Provider<RichesDataSource> assetsProvider,
      Provider<BookDataSource> bookProvider) {
    this.dataApiProvider = dataApiProvider;
    this.roleProvider = roleProvider;
    this.categoryProvider = categoryProvider;
    this.fundingProvider = fundingProvider;
    this.billProvider = billProvider;
    this.chatProvider = chatProvider;
    this.assetsProvider = assetsProvider;
    this.bookProvider = bookProvider;
  }

  @Override
  public BillExportRepository get() {
    // Construction comes first and injection after, so none of the data-source fields are set
    // while the BillExportRepository constructor runs.
    BillExportRepository instance = newInstance();
    // Each provider is asked exactly once per get(), in this fixed order. The data API source is
    // set first, and the book source, which only this factory sets, comes last after the seven
    // sources that the other repository factories also set.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
    BillExportRepositoryMembersInjector.injectBookDataSource(instance, bookProvider.get());
    return instance;
  }

  public static BookRepositoryFactory create(Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleProvider, Provider<ClassifyDataSource> categoryProvider,
      Provider<FundingDataSource> fundingProvider, Provider<BillDataSource> billProvider,
      Provider<ChatDataSource> chatProvider, Provider<RichesDataSource> assetsProvider,
      Provider<BookDataSource> bookProvider) {
    return new BookRepositoryFactory(dataApiProvider, roleProvider, categoryProvider, fundingProvider, billProvider, chatProvider, assetsProvider, bookProvider);
  }

  public static BookRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiProvider,
      javax.inject.Provider<RoleDataSource> roleProvider,
      javax.inject.Provider<ClassifyDataSource> categoryProvider,
      javax.inject.Provider<FundingDataSource> fundingProvider,
      javax.inject.Provider<BillDataSource> billProvider,
      javax.inject.Provider<ChatDataSource> chatProvider,
      javax.inject.Provider<RichesDataSource> assetsProvider,
      javax.inject.Provider<BookDataSource> bookProvider) {
    // Each javax.inject provider is adapted by Providers.asDaggerProvider so the stored fields
    // keep a single provider type.
    return new BookRepositoryFactory(Providers.asDaggerProvider(dataApiProvider), Providers.asDaggerProvider(roleProvider), Providers.asDaggerProvider(categoryProvider), Providers.asDaggerProvider(fundingProvider), Providers.asDaggerProvider(billProvider), Providers.asDaggerProvider(chatProvider), Providers.asDaggerProvider(assetsProvider), Providers.asDaggerProvider(bookProvider));
  }

  public static BillExportRepository newInstance() {
    return new BillExportRepository();
  }
}
