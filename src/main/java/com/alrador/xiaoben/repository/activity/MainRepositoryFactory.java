/*
 * Produces fully wired MainRepository objects. The factory holds twelve providers, one for each
 * injected field. get builds an empty MainRepository, fills the fields handled by the
 * base-repository injectors, and then fills the four fields that MainRepository declares itself.
 * It reuses the static setters of those injectors and of MainRepositoryMembersInjector, so both
 * classes write the fields in the same way. A new injected field on MainRepository therefore needs
 * a provider, a constructor parameter and a setter call here as well as in that injector.
 */
package com.alrador.xiaoben.repository.activity;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.repository.BillRepository_MembersInjector;
import com.alrador.xiaoben.repository.BookRepository_MembersInjector;
import com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector;
import com.alrador.xiaoben.repository.FundingRepository_MembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.ItemDataSource;
import com.alrador.xiaoben.source.datasource.ItemLinkDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.source.datasource.RuleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainRepositoryFactory implements Factory<MainRepository> {
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Feeds ClassifyRepository's category field through injectCategoryDataSource. It has the same
   * type as cateDataSourceProvider, so argument order alone keeps the two apart.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Holds RichesDataSource values, which are passed to
   * BillRepository_MembersInjector.injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  private final Provider<RuleDataSource> ruleDataSourceProvider;

  /**
   * The second ClassifyDataSource provider. Its value goes into MainRepository's own
   * cateDataSource field, separate from the one categoryDataSourceProvider supplies.
   */
  private final Provider<ClassifyDataSource> cateDataSourceProvider;

  private final Provider<ItemDataSource> operationDataSourceProvider;

  private final Provider<ItemLinkDataSource> operationTimeDataSourceProvider;

  /**
   * Parameters are matched by position and must follow the order used by create and
   * createFromProviders. The third and tenth are both ClassifyDataSource providers, so mixing them
   * up still compiles but wires the wrong source to each field.
   */
  public MainRepositoryFactory(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider, Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<ClassifyDataSource> cateDataSourceProvider, Provider<ItemDataSource> operationDataSourceProvider,
      Provider<ItemLinkDataSource> operationTimeDataSourceProvider) {
    this.dataApiDataSourceProvider = dataApiDataSourceProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
    this.ruleDataSourceProvider = ruleDataSourceProvider;
    this.cateDataSourceProvider = cateDataSourceProvider;
    this.operationDataSourceProvider = operationDataSourceProvider;
    this.operationTimeDataSourceProvider = operationTimeDataSourceProvider;
  }

  /**
   * Static entry point that takes Dagger providers and is equal to calling the constructor.
   */
  public static MainRepositoryFactory create(Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider, Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider, Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider, Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider, Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<ClassifyDataSource> cateDataSourceProvider,
      Provider<ItemDataSource> operationDataSourceProvider,
      Provider<ItemLinkDataSource> operationTimeDataSourceProvider) {
    // Passes the twelve providers through unchanged, in constructor order.
    return new MainRepositoryFactory(dataApiDataSourceProvider, roleDataSourceProvider,
        categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider,
        chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider, ruleDataSourceProvider,
        cateDataSourceProvider, operationDataSourceProvider, operationTimeDataSourceProvider);
  }

  public static MainRepositoryFactory createFromProviders(
      javax.inject.Provider<DataApiDataSource> dataApiDataSourceProvider,
      javax.inject.Provider<RoleDataSource> roleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> categoryDataSourceProvider,
      javax.inject.Provider<FundingDataSource> fundingDataSourceProvider,
      javax.inject.Provider<BillDataSource> billDataSourceProvider,
      javax.inject.Provider<ChatDataSource> chatDataSourceProvider,
      javax.inject.Provider<RichesDataSource> assetsDataSourceProvider,
      javax.inject.Provider<BookDataSource> bookDataSourceProvider,
      javax.inject.Provider<RuleDataSource> ruleDataSourceProvider,
      javax.inject.Provider<ClassifyDataSource> cateDataSourceProvider,
      javax.inject.Provider<ItemDataSource> operationDataSourceProvider,
      javax.inject.Provider<ItemLinkDataSource> operationTimeDataSourceProvider) {
    // Wraps each javax.inject provider separately and keeps constructor order, so the third and
    // tenth still land in categoryDataSourceProvider and cateDataSourceProvider.
    return new MainRepositoryFactory(Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider),
        Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider),
        Providers.asDaggerProvider(bookDataSourceProvider), Providers.asDaggerProvider(ruleDataSourceProvider),
            Providers.asDaggerProvider(cateDataSourceProvider), Providers.asDaggerProvider(operationDataSourceProvider),
            Providers.asDaggerProvider(operationTimeDataSourceProvider));
  }

  /**
   * Returns an object with all twelve fields unset, so injection has to follow before it is used.
   */
  public static MainRepository newInstance() {
    return new MainRepository();
  }

  @Override
  public MainRepository get() {
    // Makes a new object on every call. This factory keeps no instance, so any sharing of data
    // sources has to come from the providers themselves.
    MainRepository instance = newInstance();
    // Fields of the base repositories are set first, starting with the data API source, in the
    // same sequence injectMembers uses.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // The first ClassifyDataSource provider goes to ClassifyRepository's field; the second one is
    // used below for MainRepository's own field.
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // Three fields are set through the BillRepository injector: the bill source, the chat source
    // and the RichesDataSource-typed assets source.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
    // From here on the setters are MainRepositoryMembersInjector's static methods, which write
    // MainRepository's own four fields directly.
    MainRepositoryMembersInjector.injectRuleDataSource(instance, ruleDataSourceProvider.get());
    MainRepositoryMembersInjector.injectCateDataSource(instance, cateDataSourceProvider.get());
    MainRepositoryMembersInjector.injectOperationDataSource(instance, operationDataSourceProvider.get());
    MainRepositoryMembersInjector.injectOperationTimeDataSource(instance, operationTimeDataSourceProvider.get());
    // Each of the twelve providers has been asked exactly once for this instance.
    return instance;
  }
}
