/*
 * Dagger factory that builds an AutoBillRepository and fills nine injected fields before returning
 * it. get() creates the object with newInstance, then asks each of the nine stored providers for
 * one value and passes it to a static setter. The setters run from the base repository's
 * DataApiDataSource, through the role, category, funding and three bill-related fields, to
 * AutoBillRepository's own rule and book fields. AutoBillRepositoryMembersInjector.injectMembers
 * runs the same sequence, and this factory reuses that class's two static setters. Every get()
 * builds a fresh repository and calls all nine providers again.
 */
package app.repository.factory;

import com.alrador.xiaoben.api.DataApiDataSource;
import com.alrador.xiaoben.base.repository.BaseRepository_MembersInjector;
import com.alrador.xiaoben.repository.BaseRoleRepositoryMembersInjector;
import com.alrador.xiaoben.source.datasource.BillDataSource;
import com.alrador.xiaoben.source.datasource.BookDataSource;
import com.alrador.xiaoben.source.datasource.ChatDataSource;
import com.alrador.xiaoben.source.datasource.ClassifyDataSource;
import com.alrador.xiaoben.source.datasource.FundingDataSource;
import com.alrador.xiaoben.source.datasource.RichesDataSource;
import com.alrador.xiaoben.source.datasource.RoleDataSource;
import com.alrador.xiaoben.source.datasource.RuleDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AutoBillRepositoryFactory
    implements Factory<AutoBillRepository> {
  /**
   * Each provider field pairs with exactly one setter call in get(): nine providers, nine setter
   * calls.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Named for categories but typed ClassifyDataSource; its value goes to the categoryDataSource
   * field through ClassifyRepository_MembersInjector.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Typed RichesDataSource; its value goes to the assetsDataSource field through
   * BillRepository_MembersInjector.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  private final Provider<RuleDataSource> ruleDataSourceProvider;

  /**
   * This provider and ruleDataSourceProvider are the only two whose setters live in
   * AutoBillRepositoryMembersInjector.
   */
  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * The nine arguments must follow this order, which create and createProvider repeat; their type
   * arguments all differ, so swapping two fails to compile.
   */
  public AutoBillRepositoryFactory(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    // Providers are stored without null checks; a null one throws a NullPointerException only when
    // get() calls it.
    this.dataApiProvider = dataApiProvider;
    this.roleDataSourceProvider = roleDataSourceProvider;
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.fundingDataSourceProvider = fundingDataSourceProvider;
    this.billDataSourceProvider = billDataSourceProvider;
    this.chatDataSourceProvider = chatDataSourceProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.ruleDataSourceProvider = ruleDataSourceProvider;
    this.bookDataSourceProvider = bookDataSourceProvider;
  }

  /**
   * Every call returns a new repository; two calls give two objects whose fields come from
   * separate provider calls.
   */
  @Override
  public AutoBillRepository get() {
    // Until the nine setter calls below finish, the object has none of the sources this factory
    // supplies, so returning it earlier would leave those fields unset.
    AutoBillRepository instance = newInstance();
    // Setters run from the base repository's field outward, the same order injectMembers uses.
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiProvider.get());
    // The role source is written through BaseRoleRepositoryMembersInjector, whose setter also
    // accepts this instance.
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(
        instance, roleDataSourceProvider.get());
    // The ClassifyDataSource value lands in the category field.
    com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector.injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    com.alrador.xiaoben.repository.FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // Bill, chat and assets are three separate fields set through BillRepository_MembersInjector;
    // the assets field receives the RichesDataSource value.
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // Only these last two setters belong to AutoBillRepositoryMembersInjector, and they write the
    // ruleDataSource and bookDataSource fields directly.
    AutoBillRepositoryMembersInjector.injectRuleDataSource(
        instance, ruleDataSourceProvider.get());
    AutoBillRepositoryMembersInjector.injectBookDataSource(
        instance, bookDataSourceProvider.get());
    // By now all nine setters have run, each with its own provider's value.
    return instance;
  }

  /**
   * Builds a new factory on every call, with the providers in constructor order.
   */
  public static AutoBillRepositoryFactory create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new AutoBillRepositoryFactory(
        dataApiProvider,
        roleDataSourceProvider,
        categoryDataSourceProvider,
        fundingDataSourceProvider,
        billDataSourceProvider,
        chatDataSourceProvider,
        assetsDataSourceProvider,
        ruleDataSourceProvider,
        bookDataSourceProvider);
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider. Behavior is otherwise
   * the same as create.
   */
  public static AutoBillRepositoryFactory createProvider(
      javax.inject.Provider<com.alrador.xiaoben.api.DataApiDataSource>
          dataApiProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.RoleDataSource>
          roleDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.ClassifyDataSource>
          categoryDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.FundingDataSource>
          fundingDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.BillDataSource>
          billDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.ChatDataSource>
          chatDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.RichesDataSource>
          assetsDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.RuleDataSource>
          ruleDataSourceProvider,
      javax.inject.Provider<com.alrador.xiaoben.source.datasource.BookDataSource>
          bookDataSourceProvider) {
    // Each argument is wrapped in order, so the nine positions line up with the constructor.
    return new AutoBillRepositoryFactory(
        Providers.asDaggerProvider(dataApiProvider),
        Providers.asDaggerProvider(roleDataSourceProvider),
        Providers.asDaggerProvider(categoryDataSourceProvider),
        Providers.asDaggerProvider(fundingDataSourceProvider),
        Providers.asDaggerProvider(billDataSourceProvider),
        Providers.asDaggerProvider(chatDataSourceProvider),
        Providers.asDaggerProvider(assetsDataSourceProvider),
        Providers.asDaggerProvider(ruleDataSourceProvider),
        Providers.asDaggerProvider(bookDataSourceProvider));
  }

  /**
   * Plain construction with no fields injected; get() uses it as its first step.
   */
  public static AutoBillRepository newInstance() {
    return new AutoBillRepository();
  }
}
