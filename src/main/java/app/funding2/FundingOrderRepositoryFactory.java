/*
 * Builds FundingOrderRepository instances by holding seven providers, one for each data source the
 * repository inherits from its base classes. get() first calls the no-argument constructor, then
 * sets the sources one after another through the base classes' injectors, and returns the result.
 * A new repository comes out of every get() call, and every provider is queried again each time,
 * so whether sources are shared depends on the providers' own scoping. Callers reach the factory
 * through create, which takes Dagger providers, or createFromProvider, which wraps javax.inject
 * providers first.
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
public final class FundingOrderRepositoryFactory
    implements Factory<FundingOrderRepository> {

  /**
   * Holding providers rather than values defers resolving each source until get() runs, so each
   * call sees whatever the provider returns at that moment.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * All seven parameters have distinct types, so passing them in the wrong order fails to compile
   * instead of wiring the wrong source.
   */
  public FundingOrderRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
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

  public static FundingOrderRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    return new FundingOrderRepositoryFactory( dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  public static FundingOrderRepositoryFactory createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Wrapping each javax.inject provider with Providers.asDaggerProvider lets both static entry
    // points share one constructor.
    return new FundingOrderRepositoryFactory( Providers.asDaggerProvider(dataApiDataSourceProvider),  Providers.asDaggerProvider(roleDataSourceProvider),  Providers.asDaggerProvider(categoryDataSourceProvider),  Providers.asDaggerProvider(fundingDataSourceProvider),  Providers.asDaggerProvider(billDataSourceProvider),  Providers.asDaggerProvider(chatDataSourceProvider),  Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Builds a repository with no injection at all; a caller using it directly must supply the
   * sources another way, such as the members injector.
   */
  public static FundingOrderRepository newInstance() {
    return new FundingOrderRepository();
  }

  @Override
  public FundingOrderRepository get() {
    // The constructor takes nothing, so dependencies can only arrive after this line, through the
    // injector calls.
    FundingOrderRepository repository = newInstance();
    // Sources go in starting from the top base class: data API, role, category and funding, then
    // the bill repository's three.
    BaseRepository_MembersInjector.injectDataApiDataSource(repository, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(repository, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(repository, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(repository, fundingDataSource.get());
    // Bill, chat and assets sources share the bill repository injector.
    BillRepository_MembersInjector.injectBillDataSource(repository, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(repository, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(repository, assetsDataSource.get());
    return repository;
  }
}
