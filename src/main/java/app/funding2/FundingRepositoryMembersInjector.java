/*
 * Injects the seven inherited data sources into a FundingRepository built elsewhere, without
 * constructing anything itself. It keeps one provider per source. On each injectMembers call, it
 * reads each provider and passes the value to the injector belonging to the base class that
 * declares that source. Its sequence of calls matches the factory's get(), so both paths give an
 * instance the same kinds of source. create takes Dagger providers and createFromProvider adapts
 * javax.inject ones; both return the MembersInjector interface type.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FundingRepositoryMembersInjector
    implements MembersInjector<FundingRepository> {

  /**
   * Providers are stored unresolved and queried again on every injectMembers call.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Positional parameters with distinct types, so a misordered call is caught at compile time.
   */
  public FundingRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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

  /**
   * Typed as the interface so callers depend only on injectMembers.
   */
  public static MembersInjector<FundingRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    return new FundingRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  public static MembersInjector<FundingRepository> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Providers.asDaggerProvider converts each javax.inject provider to the Dagger type the
    // constructor needs.
    return new FundingRepositoryMembersInjector( Providers.asDaggerProvider(dataApiDataSourceProvider),  Providers.asDaggerProvider(roleDataSourceProvider),  Providers.asDaggerProvider(categoryDataSourceProvider),  Providers.asDaggerProvider(fundingDataSourceProvider),  Providers.asDaggerProvider(billDataSourceProvider),  Providers.asDaggerProvider(chatDataSourceProvider),  Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  @Override
  public void injectMembers(FundingRepository instance) {
    // Same order as the factory, starting at the top base class: data API, role, category and
    // funding.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    // The last three sources (bill, chat and assets) share the bill repository injector.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
  }
}
