/*
 * Builds FundingRepository instances for the injection graph from seven stored providers, one per
 * data source the repository's base classes take. get() calls the no-argument constructor, then
 * pushes each source into the new object through the matching base class injector, from the data
 * API source down to the bill, chat and assets sources. Every call returns a new repository and
 * reads each provider again, so sharing of sources is decided by the providers' scoping, not here.
 * create accepts Dagger providers, and createFromProvider accepts javax.inject providers and
 * adapts them first.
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
public final class FundingRepositoryFactory
    implements Factory<FundingRepository> {

  /**
   * Kept as a provider so the source is resolved only inside get(), once per call.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Each parameter has its own type, so swapping two at a call site is a compile error rather than
   * a wrong wiring.
   */
  public FundingRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider, Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSource=dataApiDataSourceProvider;
    this.roleDataSource=roleDataSourceProvider;
    this.categoryDataSource=categoryDataSourceProvider;
    this.fundingDataSource=fundingDataSourceProvider;
    this.billDataSource=billDataSourceProvider;
    this.chatDataSource=chatDataSourceProvider;
    this.assetsDataSource=assetsDataSourceProvider;
  }

  public static FundingRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    return new FundingRepositoryFactory( dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  public static FundingRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Adapting every javax.inject provider with Providers.asDaggerProvider lets this path reuse
    // the ordinary constructor.
    return new FundingRepositoryFactory( Providers.asDaggerProvider(dataApiDataSourceProvider),  Providers.asDaggerProvider(roleDataSourceProvider),  Providers.asDaggerProvider(categoryDataSourceProvider),  Providers.asDaggerProvider(fundingDataSourceProvider),  Providers.asDaggerProvider(billDataSourceProvider),  Providers.asDaggerProvider(chatDataSourceProvider),  Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Plain construction with no injection; an instance built only this way gets none of the seven
   * sources from this factory.
   */
  public static FundingRepository newInstance() {
    return new FundingRepository();
  }

  @Override
  public FundingRepository get() {
    // Injection has to follow construction, since the constructor accepts nothing and all sources
    // are set afterwards.
    FundingRepository repository = newInstance();
    // Runs from the top base class down: data API, role, category and funding sources before the
    // bill repository's three.
    BaseRepository_MembersInjector.injectDataApiDataSource(repository, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(repository, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(repository, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(repository, fundingDataSource.get());
    // Bill, chat and assets sources are all set through the bill repository's injector.
    BillRepository_MembersInjector.injectBillDataSource(repository, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(repository, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(repository, assetsDataSource.get());
    return repository;
  }
}
