/*
 * Fills seven data-source fields on a FundingCateRepository that has already been constructed. The
 * constructor and the two static factories only store seven providers, and nothing is fetched
 * until injectMembers runs. That method calls get on each provider once and hands the value to a
 * static inject helper owned by the repository class that declares the field. The fields are final
 * and written only in the constructor, so one injector can be reused for many instances. Each
 * instance receives whatever its providers return at call time.
 */
package app.funding2;

import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

/**
 * Members injector for FundingCateRepository. It sets seven data sources on an instance that already
 * exists, through the static inject helpers of the repository injector classes. So FundingCateRepository
 * must be a type that every one of those helpers accepts.
 */
@DaggerGenerated
@QualifierMetadata
public final class DataSourceInjector implements MembersInjector<FundingCateRepository> {
  /**
   * Source for the value passed to injectDataApiDataSource; it is read once per injectMembers
   * call.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Holds ClassifyDataSource values despite its name, and feeds injectCategoryDataSource on the
   * ClassifyRepository helper.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds RichesDataSource values, and feeds injectAssetsDataSource on the BillRepository helper.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Stores the providers without calling them, so building the injector never creates a data
   * source; nulls are not checked here, and a null provider only fails with a NullPointerException
   * later, when get is called on it.
   */
  public DataSourceInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<FundingCateRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider) {
    // Each parameter has a distinct provider type, so passing them in the wrong order does not
    // compile.
    return new DataSourceInjector(dataApiDataSourceProvider, roleDataSourceProvider, categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider, chatDataSourceProvider, assetsDataSourceProvider);
  }

  /**
   * Variant for javax.inject.Provider sources. Each one is adapted with Providers.asDaggerProvider
   * before it is stored, so the fields only ever hold Provider values.
   */
  public static MembersInjector<FundingCateRepository> createProvider(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider) {
    return new DataSourceInjector(Providers.asDaggerProvider(dataApiDataSourceProvider), Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider), Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider), Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider));
  }

  /**
   * Takes the instance from the caller and returns nothing; the caller keeps ownership and should
   * not use the repository's data sources before this returns.
   */
  @Override
  public void injectMembers(FundingCateRepository instance) {
    // Steps run in a fixed order from the base repository helper down to the bill helpers; if a
    // provider throws, fields set by earlier steps stay set and later ones are left untouched.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    // The chat and assets sources also go through BillRepository_MembersInjector, so that helper
    // sets three of the seven fields.
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
  }
}
