/*
 * Sets all twelve injected fields on a MainRepository that already exists. injectMembers first
 * calls the static setters of the base-repository injectors for the inherited fields, and then the
 * four static setters declared here for MainRepository's own fields. MainRepositoryFactory.get
 * calls those same four setters directly, so both paths write these fields in the same way. The
 * twelve providers are fixed at construction and asked for a value on every injectMembers call.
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
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MainRepositoryMembersInjector implements MembersInjector<MainRepository> {
  /**
   * Provider for the data API source, which is written into the BaseRepository part of the object.
   */
  private final Provider<DataApiDataSource> dataApiDataSourceProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Goes into ClassifyRepository's category field through injectCategoryDataSource. It has the
   * same type as cateDataSourceProvider.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * RichesDataSource provider handed to BillRepository_MembersInjector.injectAssetsDataSource.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  private final Provider<RuleDataSource> ruleDataSourceProvider;

  /**
   * Goes into MainRepository.cateDataSource through injectCateDataSource. Keep it distinct from
   * categoryDataSourceProvider, which has the same type.
   */
  private final Provider<ClassifyDataSource> cateDataSourceProvider;

  private final Provider<ItemDataSource> operationDataSourceProvider;

  /**
   * The last provider. Its value is written by injectOperationTimeDataSource as the final step of
   * injectMembers.
   */
  private final Provider<ItemLinkDataSource> operationTimeDataSourceProvider;

  /**
   * Twelve positional parameters in the same order as MainRepositoryFactory's constructor. The
   * third and tenth share the ClassifyDataSource type, so the compiler cannot catch them being
   * swapped.
   */
  public MainRepositoryMembersInjector(Provider<DataApiDataSource> dataApiDataSourceProvider,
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
   * Forwards the providers unchanged to the constructor.
   */
  public static MembersInjector<MainRepository> create(
      Provider<DataApiDataSource> dataApiDataSourceProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider,
      Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<ClassifyDataSource> cateDataSourceProvider,
      Provider<ItemDataSource> operationDataSourceProvider,
      Provider<ItemLinkDataSource> operationTimeDataSourceProvider) {
    return new MainRepositoryMembersInjector(dataApiDataSourceProvider, roleDataSourceProvider,
        categoryDataSourceProvider, fundingDataSourceProvider, billDataSourceProvider,
        chatDataSourceProvider, assetsDataSourceProvider, bookDataSourceProvider, ruleDataSourceProvider,
        cateDataSourceProvider, operationDataSourceProvider, operationTimeDataSourceProvider);
  }

  /**
   * Entry point for callers that hold javax.inject providers; the result behaves the same as one
   * from create.
   */
  public static MembersInjector<MainRepository> createFromProviders(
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
    // Wraps each javax.inject provider with Providers.asDaggerProvider, one call per parameter,
    // keeping constructor order.
    return new MainRepositoryMembersInjector(Providers.asDaggerProvider(dataApiDataSourceProvider),
        Providers.asDaggerProvider(roleDataSourceProvider), Providers.asDaggerProvider(categoryDataSourceProvider),
        Providers.asDaggerProvider(fundingDataSourceProvider), Providers.asDaggerProvider(billDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider), Providers.asDaggerProvider(assetsDataSourceProvider),
        Providers.asDaggerProvider(bookDataSourceProvider), Providers.asDaggerProvider(ruleDataSourceProvider),
            Providers.asDaggerProvider(cateDataSourceProvider), Providers.asDaggerProvider(operationDataSourceProvider),
            Providers.asDaggerProvider(operationTimeDataSourceProvider));
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // Writes the inherited fields first through the other repositories' injectors, starting with
    // the data API source from BaseRepository. This is the same sequence that
    // MainRepositoryFactory.get uses.
    BaseRepository_MembersInjector.injectDataApiDataSource(instance, dataApiDataSourceProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(instance, roleDataSourceProvider.get());
    // The first of the two ClassifyDataSource values, for ClassifyRepository's field.
    ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // BillRepository's injector sets three fields: the bill source, the chat source and the
    // RichesDataSource assets source.
    BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    BookRepository_MembersInjector.injectBookDataSource(instance, bookDataSourceProvider.get());
    // MainRepository's own fields come last, through the static setters below.
    injectRuleDataSource(instance, ruleDataSourceProvider.get());
    // The second ClassifyDataSource value, this time for MainRepository's cateDataSource.
    injectCateDataSource(instance, cateDataSourceProvider.get());
    injectOperationDataSource(instance, operationDataSourceProvider.get());
    // By this point each provider has been asked once during this call. Calling injectMembers
    // again repeats all twelve requests and overwrites every field.
    injectOperationTimeDataSource(instance, operationTimeDataSourceProvider.get());
  }

  /**
   * This is a direct field write from a static method, so ruleDataSource must not be private. A
   * null argument is stored as it is, while a null instance throws NullPointerException.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.MainRepository.ruleDataSource")
  public static void injectRuleDataSource(MainRepository instance, RuleDataSource ruleDataSource) {
    instance.ruleDataSource = ruleDataSource;
  }

  /**
   * Writes cateDataSource, the MainRepository field that takes the second ClassifyDataSource. The
   * annotation records the full name of the field this setter targets.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.MainRepository.cateDataSource")
  public static void injectCateDataSource(MainRepository instance, ClassifyDataSource cateDataSource) {
    instance.cateDataSource = cateDataSource;
  }

  /**
   * Stores the ItemDataSource in operationDataSource. It is public and static, which is how
   * MainRepositoryFactory.get calls it without an injector object.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.MainRepository.operationDataSource")
  public static void injectOperationDataSource(MainRepository instance,
      ItemDataSource operationDataSource) {
    instance.operationDataSource = operationDataSource;
  }

  /**
   * Stores the ItemLinkDataSource in operationTimeDataSource. Like the other three setters, it
   * does nothing besides the assignment.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.activity.MainRepository.operationTimeDataSource")
  public static void injectOperationTimeDataSource(MainRepository instance,
      ItemLinkDataSource operationTimeDataSource) {
    instance.operationTimeDataSource = operationTimeDataSource;
  }
}
