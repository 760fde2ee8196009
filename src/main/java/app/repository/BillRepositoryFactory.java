/*
 * Builds ready-to-use BillRepository objects. get() creates an instance with the no-argument
 * constructor, then fills its seven inherited data-source fields from the stored providers.
 * Because the constructor takes nothing, every dependency arrives by field assignment after
 * construction. The factory keeps no instance of its own, so each get() returns a new repository.
 * The static create and createFromProviders methods only build the factory, and no provider is
 * consulted until get() runs.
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
import dagger.internal.e_2;
import dagger.internal.w_2;

@e_2
@w_2
@ScopeMetadata
public final class BillRepositoryFactory implements Factory<BillRepository> {
  /**
   * Providers are kept unresolved. Each is asked for a value once per get() call, and the factory
   * adds no caching of its own.
   */
  private final Provider<DataApiDataSource> dataApiDataSource;

  private final Provider<RoleDataSource> roleDataSource;

  private final Provider<ClassifyDataSource> categoryDataSource;

  private final Provider<FundingDataSource> fundingDataSource;

  private final Provider<BillDataSource> billDataSource;

  private final Provider<ChatDataSource> chatDataSource;

  private final Provider<RichesDataSource> assetsDataSource;

  /**
   * Holds the seven providers exactly as passed, with no null check; a null one fails only when
   * get() reaches it.
   */
  public BillRepositoryFactory(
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
   * Positional wrapper around the constructor. Every parameter has a distinct type, so passing
   * them in the wrong order does not compile.
   */
  public static BillRepositoryFactory create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryFactory(
            dataApiDataSourceProvider,
            roleDataSourceProvider,
            categoryDataSourceProvider,
            fundingDataSourceProvider,
            billDataSourceProvider,
            chatDataSourceProvider,
            assetsDataSourceProvider);
  }

  /**
   * Adapts standard javax.inject providers to the dagger.internal.Provider type the constructor
   * needs, by wrapping each with Providers.asDaggerProvider.
   */
  public static BillRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new BillRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Builds a bare repository with every injected field still unset. A caller other than get() must
   * inject the fields itself before using the object.
   */
  public static BillRepository newInstance() {
    return new BillRepository();
  }

  /**
   * Construction comes first because the fields can only be assigned on an existing object.
   * Assignments then run from the most general base-class field down to the bill-level fields. If
   * any provider throws, no repository is returned at all.
   */
  @Override
  public BillRepository get() {
    BillRepository instance = newInstance();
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
