/*
 * Supplies FundingRepository objects for Dagger. get() makes a fresh instance with newInstance(),
 * then sets seven data-source fields, one provider value each, through static injector helpers.
 * The provider set and the call sequence match CachedRepositoryFactory exactly; only the produced
 * type differs. Providers are fixed when the factory is built, by create directly or by
 * createFromProviders after adapting javax.inject providers.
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
 * get() holds no reference to its result, so each call returns a separate FundingRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<FundingRepository> {
  /**
   * Queried on every get(). The scoping of the underlying binding decides whether successive
   * repositories share this data source.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleProvider;

  private final Provider<ClassifyDataSource> categoryProvider;

  private final Provider<FundingDataSource> fundingProvider;

  private final Provider<BillDataSource> billProvider;

  private final Provider<ChatDataSource> chatProvider;

  private final Provider<RichesDataSource> assetsProvider;

  /**
   * Assigns without validation. A null provider surfaces as a NullPointerException from get(), not
   * from here.
   */
  public RepositoryFactory(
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
  public FundingRepository get() {
    // The object starts with only its no-argument constructor run, so none of the data sources
    // below are present yet.
    FundingRepository instance = newInstance();
    // Fields are filled in this fixed order. An exception from any provider aborts get(), and the
    // partly filled repository is never returned.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryProvider.get());
    // This call uses the helper named for FundingRepository; the calls around it use helpers named
    // for other repository classes. All of them receive the same instance.
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsProvider.get());
    return instance;
  }

  /**
   * Forwards the providers unchanged, in parameter order, to the constructor.
   */
  public static RepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new RepositoryFactory(
        dataApiDataSourceProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider);
  }

  /**
   * Converts each javax.inject.Provider with Providers.asDaggerProvider, which gives callers on
   * the older interface the same factory behaviour.
   */
  public static RepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new RepositoryFactory(
         Providers.asDaggerProvider(dataApiDataSourceProvider),
         Providers.asDaggerProvider(roleDataSourceProvider),
         Providers.asDaggerProvider(categoryDataSourceProvider),
         Providers.asDaggerProvider(fundingDataSourceProvider),
         Providers.asDaggerProvider(billDataSourceProvider),
         Providers.asDaggerProvider(chatDataSourceProvider),
         Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Gives a bare FundingRepository. Direct callers must apply RepositoryMembersInjector or
   * equivalent injection before its data sources are available.
   */
  public static FundingRepository newInstance() {
    return new FundingRepository();
  }
}
