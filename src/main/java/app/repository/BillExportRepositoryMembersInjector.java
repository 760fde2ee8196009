/*
 * Fills the eight injectable fields of an already constructed BillExportRepository from eight
 * providers stored when the injector is built. The seven inherited fields are set through the
 * static helpers of the base-class injectors. The eighth, bookDataSource, is set through this
 * class's own static setter. A component can therefore call injectMembers, or call
 * injectBookDataSource directly next to the shared helpers. No provider is asked for a value until
 * injectMembers runs, so creating the injector resolves no data source.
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

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BillExportRepositoryMembersInjector implements MembersInjector<BillExportRepository> {
  /**
   * Each provider field is final and is read only inside injectMembers. get() is called once per
   * field per injection, so whether two injected repositories share a data source depends on how
   * the provider was bound, not on this class.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  private final Provider<BookDataSource> bookDataSource;

  /**
   * Stores the providers exactly as given, with no null checks. A null provider fails only later,
   * with a NullPointerException when injectMembers calls get() on it.
   */
  public BillExportRepositoryMembersInjector(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    this.dataApiDataSource = dataApiDataSourceProvider;
    this.roleDataSource = roleDataSourceProvider;
    this.categoryDataSource = categoryDataSourceProvider;
    this.fundingDataSource = fundingDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.chatDataSource = chatDataSourceProvider;
    this.assetsDataSource = assetsDataSourceProvider;
    this.bookDataSource = bookDataSourceProvider;
  }

  /**
   * Positional wrapper around the constructor. All eight parameters have distinct types, so
   * passing them in the wrong order fails to compile rather than wiring the wrong source.
   */
  public static MembersInjector<BillExportRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new BillExportRepositoryMembersInjector(
        dataApiDataSourceProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider,
        bookDataSourceProvider);
  }

  /**
   * Accepts the javax.inject.Provider form and adapts each one with Providers.asDaggerProvider,
   * because the constructor only takes dagger.internal.Provider.
   */
  public static MembersInjector<BillExportRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider) {
    return new BillExportRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider), Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. Being public and
   * static, it can be called without an injector instance, and a later call simply overwrites the
   * earlier value.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.bill.BillExportRepository.bookDataSource")
  public static void injectBookDataSource(BillExportRepository instance, BookDataSource bookDataSource) {
    instance.bookDataSource = bookDataSource;
  }

  /**
   * Sets fields from the most general base class down to this class's own field. If one provider
   * throws, the fields assigned before it keep their new values and the rest keep what they held.
   * Calling this twice on the same instance replaces all eight fields with fresh results from the
   * providers.
   */
  @Override
  public void injectMembers(BillExportRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
    injectBookDataSource(instance, bookDataSource.get());
  }
}
