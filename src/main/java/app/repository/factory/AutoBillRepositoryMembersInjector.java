/*
 * Dagger members injector that writes nine fields into an AutoBillRepository that already exists.
 * injectMembers calls each stored provider once and passes the value to a static setter. The order
 * runs from the base repository's DataApiDataSource, through the role, category, funding and
 * bill-related setters, to this class's own rule and book setters. AutoBillRepositoryFactory.get
 * runs the same sequence after construction and calls this class's two static setters directly.
 * Calling injectMembers again pulls fresh values and overwrites every field.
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

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class AutoBillRepositoryMembersInjector
    implements MembersInjector<AutoBillRepository> {
  /**
   * Held until injectMembers runs; the constructor never calls any provider.
   */
  private final Provider<DataApiDataSource> dataApiProvider;

  private final Provider<RoleDataSource> roleDataSourceProvider;

  /**
   * Typed ClassifyDataSource; its value feeds the categoryDataSource field.
   */
  private final Provider<ClassifyDataSource> categoryDataSourceProvider;

  private final Provider<FundingDataSource> fundingDataSourceProvider;

  private final Provider<BillDataSource> billDataSourceProvider;

  private final Provider<ChatDataSource> chatDataSourceProvider;

  /**
   * Typed RichesDataSource; its value feeds the assetsDataSource field.
   */
  private final Provider<RichesDataSource> assetsDataSourceProvider;

  /**
   * Feeds injectRuleDataSource, one of the two setters this class defines.
   */
  private final Provider<RuleDataSource> ruleDataSourceProvider;

  private final Provider<BookDataSource> bookDataSourceProvider;

  /**
   * Parameter order matches create, createProvider and the AutoBillRepositoryFactory constructor;
   * the type arguments differ, so a swap is a compile error.
   */
  public AutoBillRepositoryMembersInjector(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    // There are no null checks here; a null provider throws only when injectMembers calls it.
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
   * Each invocation makes nine provider calls, one per field, and asks every provider again on
   * every call.
   */
  @Override
  public void injectMembers(AutoBillRepository instance) {
    // The base repository's field is written first, in the same order the factory's get() uses, so
    // both paths fill the fields identically.
    BaseRepository_MembersInjector.injectDataApiDataSource(
        instance, dataApiProvider.get());
    BaseRoleRepositoryMembersInjector.injectRoleDataSource(
        instance, roleDataSourceProvider.get());
    // The category field receives the ClassifyDataSource value.
    com.alrador.xiaoben.repository.ClassifyRepository_MembersInjector.injectCategoryDataSource(
        instance, categoryDataSourceProvider.get());
    com.alrador.xiaoben.repository.FundingRepository_MembersInjector.injectFundingDataSource(instance, fundingDataSourceProvider.get());
    // Bill, chat and assets are three separate setters on one injector class; the assets field
    // receives the RichesDataSource value.
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectBillDataSource(instance, billDataSourceProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectChatDataSource(instance, chatDataSourceProvider.get());
    com.alrador.xiaoben.repository.BillRepository_MembersInjector.injectAssetsDataSource(instance, assetsDataSourceProvider.get());
    // This class's own setters run last and are called statically, just as the factory calls them.
    injectRuleDataSource(instance, ruleDataSourceProvider.get());
    injectBookDataSource(instance, bookDataSourceProvider.get());
  }

  /**
   * Returns a new injector on every call, typed as the MembersInjector interface.
   */
  public static MembersInjector<AutoBillRepository> create(
      Provider<DataApiDataSource> dataApiProvider,
      Provider<RoleDataSource> roleDataSourceProvider,
      Provider<ClassifyDataSource> categoryDataSourceProvider,
      Provider<FundingDataSource> fundingDataSourceProvider,
      Provider<BillDataSource> billDataSourceProvider,
      Provider<ChatDataSource> chatDataSourceProvider,
      Provider<RichesDataSource> assetsDataSourceProvider,
      Provider<RuleDataSource> ruleDataSourceProvider,
      Provider<BookDataSource> bookDataSourceProvider) {
    return new AutoBillRepositoryMembersInjector(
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
   * Wraps each javax.inject.Provider argument with Providers.asDaggerProvider before building
   * the injector.
   */
  public static MembersInjector<AutoBillRepository> createProvider(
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
    // The adapter calls keep the nine positions aligned with the constructor.
    return new AutoBillRepositoryMembersInjector(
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
   * The setter writes the field directly, so ruleDataSource must be visible from this package; the
   * annotation names that field.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.service.AutoBillRepository.ruleDataSource")
  public static void injectRuleDataSource(
      AutoBillRepository instance, RuleDataSource ruleDataSource) {
    // Stores the value as given, so a null from the provider lands in the field.
    instance.ruleDataSource = ruleDataSource;
  }

  /**
   * AutoBillRepositoryFactory.get also calls this setter, so changing it changes both construction
   * paths.
   */
  @InjectedFieldSignature("com.alrador.xiaoben.repository.service.AutoBillRepository.bookDataSource")
  public static void injectBookDataSource(
      AutoBillRepository instance, BookDataSource bookDataSource) {
    // Stores the value as given, with no checks.
    instance.bookDataSource = bookDataSource;
  }
}
