/*
 * Produces CategoryRepository objects by constructing them with no arguments and then assigning
 * seven inherited data-source fields from stored providers. Because CategoryRepository extends
 * BaseBillRepository, it receives the bill, chat and assets sources as well as the category
 * source, the same set the bill factory injects. No instance is cached here, so every get() yields
 * a new repository. Building the factory through create or createFromProviders only stores
 * providers; no data source is resolved until get().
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

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryRepositoryFactory implements Factory<CategoryRepository> {
  /**
   * Each provider stays unresolved until get(), which calls it exactly once per repository
   * produced. Any sharing between repositories comes from the provider's own binding.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Keeps the providers as given, with no validation; a null one surfaces as a
   * NullPointerException on the first get().
   */
  public CategoryRepositoryFactory(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSource = dataApiDataSourceProvider;
    this.roleDataSource = roleDataSourceProvider;
    this.categoryDataSource = categoryDataSourceProvider;
    this.fundingDataSource = fundingDataSourceProvider;
    this.billDataSource = billDataSourceProvider;
    this.chatDataSource = chatDataSourceProvider;
    this.assetsDataSource = assetsDataSourceProvider;
  }

  /**
   * Forwards its arguments positionally to the constructor. The distinct parameter types make a
   * misordered call a compile error.
   */
  public static CategoryRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CategoryRepositoryFactory(
            dataApiDataSourceProvider,
            roleDataSourceProvider,
            categoryDataSourceProvider,
            fundingDataSourceProvider,
            billDataSourceProvider,
            chatDataSourceProvider,
            assetsDataSourceProvider);
  }

  /**
   * Converts each standard javax.inject.Provider with Providers.asDaggerProvider so the single
   * constructor, which takes dagger.internal.Provider, can be reused.
   */
  public static CategoryRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CategoryRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Returns an uninjected repository whose data-source fields are all unset. Anyone calling this
   * outside get() must inject the fields before use.
   */
  public static CategoryRepository newInstance() {
    return new CategoryRepository();
  }

  /**
   * The object must exist before its fields can be assigned, so construction precedes injection.
   * The fields are then set from the base repository's down to the bill-level ones. A throwing
   * provider aborts the call, and the partly filled instance is never returned.
   */
  @Override
  public CategoryRepository get() {
    CategoryRepository instance = newInstance();
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
    return instance;
  }
}
