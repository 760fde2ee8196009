/*
 * Sets the seven inherited data sources on a FundingOrderRepository that already exists, such as
 * one built with the factory's newInstance(). It stores one provider per source. On each
 * injectMembers call it reads every provider and hands the value to the injector of the base class
 * that owns that source. The calls and their order match the factory's get(), so an instance
 * injected here ends up with the same kinds of source as one the factory produced. create and
 * createFromProvider both return it typed as the MembersInjector interface; createFromProvider
 * adapts javax.inject providers first.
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
public final class FundingOrderRepositoryMembersInjector implements MembersInjector<FundingOrderRepository> {

  /**
   * Each provider is stored unresolved and read again on every injectMembers call.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Parameters are positional; their types all differ, so a misordered call fails to compile.
   */
  public FundingOrderRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Returns the interface type, so callers see only injectMembers.
   */
  public static MembersInjector<FundingOrderRepository> create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider, Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider, Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    return new FundingOrderRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  public static MembersInjector<FundingOrderRepository> createFromProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // Providers.asDaggerProvider turns each javax.inject provider into the Dagger type the
    // constructor expects.
    return new FundingOrderRepositoryMembersInjector( Providers.asDaggerProvider(dataApiDataSourceProvider),  Providers.asDaggerProvider(roleDataSourceProvider),  Providers.asDaggerProvider(categoryDataSourceProvider),  Providers.asDaggerProvider(fundingDataSourceProvider),  Providers.asDaggerProvider(billDataSourceProvider),  Providers.asDaggerProvider(chatDataSourceProvider),  Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  @Override
  public void injectMembers(FundingOrderRepository instance) {
    // Order runs from the topmost base class down, the same as in the factory: data API, role,
    // category and funding.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    // The bill, chat and assets sources all go through the one bill repository injector.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
  }
}
