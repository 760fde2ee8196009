/*
 * Builds CachedRepository objects for Dagger. Each get() constructs a new instance through
 * newInstance(), then sets seven data-source fields by taking one value from each stored provider
 * and passing it to a static injector helper. The providers are fixed when the factory is built,
 * either directly through create or in createFromProviders after adapting javax.inject providers.
 * Every later get() call reuses them.
 */
package app.repository;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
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

/**
 * get() keeps no reference to what it returns, so each call yields a distinct CachedRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CachedRepositoryFactory implements Factory<CachedRepository> {
  /**
   * Each provider is read once per get(). Whether repeated calls see the same data source depends
   * on how the binding behind the provider is scoped.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  /**
   * Stores the providers without checking them. A null provider only shows up as a
   * NullPointerException when get() first calls it.
   */
  public CachedRepositoryFactory(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiProvider = dataApiDataSourceProvider;
    this.roleProvider = roleDataSourceProvider;
    this.categoryProvider = categoryDataSourceProvider;
    this.fundingProvider = fundingDataSourceProvider;
    this.billProvider = billDataSourceProvider;
    this.chatProvider = chatDataSourceProvider;
    this.assetsProvider = assetsDataSourceProvider;
  }

  @Override
  public CachedRepository get() {
    // Only the no-argument constructor runs here, so the instance has none of its data sources
    // until the calls below run.
    CachedRepository instance = newInstance();
    // Fields are set one at a time in this fixed order. If any provider throws, the partly filled
    // instance is dropped and the exception reaches the caller.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    // Bill, chat and assets sources all go through the same BillRepository injector helper, one
    // call per field.
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
    return instance;
  }

  /**
   * Forwards the seven providers, in the same parameter order, to the constructor.
   */
  public static CachedRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CachedRepositoryFactory(
        dataApiDataSourceProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider);
  }

  /**
   * Adapts each javax.inject.Provider to Dagger's internal Provider type through
   * Providers.asDaggerProvider before constructing. Callers holding the older interface get an
   * identical factory.
   */
  public static CachedRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CachedRepositoryFactory(
         Providers.asDaggerProvider(dataApiDataSourceProvider),
         Providers.asDaggerProvider(roleDataSourceProvider),
         Providers.asDaggerProvider(categoryDataSourceProvider),
         Providers.asDaggerProvider(fundingDataSourceProvider),
         Providers.asDaggerProvider(billDataSourceProvider),
         Providers.asDaggerProvider(chatDataSourceProvider),
         Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Returns an instance with no fields injected. Callers using it directly must run member
   * injection, such as CachedRepositoryMembersInjector, before its data sources are available.
   */
  public static CachedRepository newInstance() {
    return new CachedRepository();
  }
}
