/*
 * Builds FundingCateRepository instances for the injection graph. It holds one provider for each
 * data source that the repository's base classes expect. get() creates the repository through the
 * no-argument constructor, then field-injects seven sources in turn: the data API source first,
 * then role, category and funding, then bill, chat and assets. Every get() call returns a new
 * repository and reads every provider again, so whether sources are shared depends only on how
 * those providers are scoped. create takes Dagger providers, and createFromProvider wraps
 * javax.inject providers first.
 */
package app.funding2;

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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FundingCateRepositoryFactory
    implements Factory<FundingCateRepository> {

  /**
   * Providers are stored rather than their values, so no source is resolved until get() runs.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Arguments are positional, but each has a distinct type, so a call site that misorders them
   * fails to compile instead of wiring the wrong source.
   */
  public FundingCateRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSource=dataApiDataSourceProvider;
    this.roleDataSource=roleDataSourceProvider;
    this.categoryDataSource=categoryDataSourceProvider;
    this.fundingDataSource=fundingDataSourceProvider;
    this.billDataSource=billDataSourceProvider;
    this.chatDataSource=chatDataSourceProvider;
    this.assetsDataSource=assetsDataSourceProvider;
  }

  public static FundingCateRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    return new FundingCateRepositoryFactory( dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  public static FundingCateRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider so the same
    // constructor can take them.
    return new FundingCateRepositoryFactory( Providers.asDaggerProvider(dataApiDataSourceProvider),  Providers.asDaggerProvider(roleDataSourceProvider),  Providers.asDaggerProvider(categoryDataSourceProvider),  Providers.asDaggerProvider(fundingDataSourceProvider),  Providers.asDaggerProvider(billDataSourceProvider),  Providers.asDaggerProvider(chatDataSourceProvider),  Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Kept apart from get() so a bare repository can be built; an instance made this way receives
   * none of the seven sources from this factory.
   */
  public static FundingCateRepository newInstance() {
    return new FundingCateRepository();
  }

  @Override
  public FundingCateRepository get() {
    // Construction comes first because the constructor takes no arguments; every dependency
    // arrives through the injector calls that follow.
    FundingCateRepository repository = newInstance();
    // Injectors run from the top base class down: the data API source here, then role, category
    // and funding sources.
    BaseRepository_MembersInjector.injectDataApiDataSource(repository, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(repository, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(repository, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(repository, fundingDataSource.get());
    // The last three sources (bill, chat and assets) all go through the bill repository's
    // injector.
    BillRepository_MembersInjector.injectBillDataSource(repository, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(repository, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(repository, assetsDataSource.get());
    return repository;
  }
}
