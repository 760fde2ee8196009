/*
 * Injects seven data sources into a BillRepository that already exists, the same steps
 * BillRepositoryFactory.get() performs after it builds one. The static create and
 * createWithProviders methods build the injector from Dagger or javax.inject providers, and the
 * constructor only stores them. injectMembers then reads each provider and passes the value, with
 * the instance, to a static helper on another injector class. The last three helpers belong to the
 * com.alrador BillRepository_MembersInjector, a separate class despite the near-identical name.
 * The calls run in a fixed order, with the data-API source first.
 */
package bill;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

/**
 * Like the factory, this carries empty qualifier metadata, so no injected field uses a qualifier.
 */
@DaggerGenerated
@QualifierMetadata
public final class BillRepositoryMembersInjector implements MembersInjector<BillRepository> {
  /**
   * The providers are only stored here. None is read until injectMembers() runs, and then each is read once
   * per call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Takes the seven providers in the same positional order and with the same types as
   * BillRepositoryFactory's constructor, so one argument list fits both.
   */
  public BillRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend on that rather than on this class.
   */
  public static MembersInjector<BillRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider) {
    // Builds a new injector on every call; the injector holds no state besides the providers.
    return new BillRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Converts each javax.inject.Provider argument with Providers.a and keeps the same argument order as create.
   */
  public static MembersInjector<BillRepository> createWithProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    // The result matches what create returns, apart from the adapter layer around each provider.
    return new BillRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Calling injectMembers() again on the same instance repeats all seven injections with fresh provider reads.
   */
  @Override
  public void injectMembers(BillRepository instance) {
    // Unlike BillRepositoryFactory.get(), this does not construct the repository: the caller
    // supplies an existing instance and nothing is returned, so the only effect is what the
    // helpers do to that instance.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // categoryDataSourceProvider yields a ClassifyDataSource, and the helper's name follows the
    // field name rather than the type.
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    // If a provider throws partway through, earlier injections stay in place and later ones never
    // run, because nothing here rolls them back.
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }
}
