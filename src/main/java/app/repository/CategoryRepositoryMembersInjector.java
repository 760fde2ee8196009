/*
 * Assigns the seven inherited data-source fields of an existing CategoryRepository, mirroring the
 * factory's get() without constructing anything. Providers captured at construction are queried
 * only during injectMembers. Each field goes through the static helper of the base-class injector
 * that declares it, in the same base-to-subclass order the factory uses. Because the class extends
 * BaseBillRepository, the bill, chat and assets sources are injected along with the category
 * source.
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

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CategoryRepositoryMembersInjector implements MembersInjector<CategoryRepository> {
  /**
   * Providers are held unresolved and queried once per injectMembers call. Whether several
   * repositories end up with the same source depends on each provider's binding.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Stores the providers without null checks; a null provider fails only when injectMembers
   * reaches it.
   */
  public CategoryRepositoryMembersInjector(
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
   * Builds the injector from providers in constructor order. Because every parameter type differs,
   * a wrong order is rejected at compile time.
   */
  public static MembersInjector<CategoryRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CategoryRepositoryMembersInjector(
            dataApiDataSourceProvider,
            roleDataSourceProvider,
            categoryDataSourceProvider,
            fundingDataSourceProvider,
            billDataSourceProvider,
            chatDataSourceProvider,
            assetsDataSourceProvider);
  }

  /**
   * Adapts each javax.inject.Provider through Providers.asDaggerProvider, so callers with standard
   * providers can obtain the same injector.
   */
  public static MembersInjector<CategoryRepository> createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new CategoryRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Fields are set from the most general base class downward. If any provider throws, the
   * assignments already made remain and the later fields stay as they were. Repeating the call on
   * one instance overwrites all seven fields.
   */
  @Override
  public void injectMembers(CategoryRepository instance) {
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSource.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSource.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSource.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSource.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSource.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSource.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSource.get());
  }
}
