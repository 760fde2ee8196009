/*
 * Declares the Dagger component tree that Hilt uses to inject the application, from a single
 * app-wide component down to per-view and per-view-model components. Each child is attached to its
 * parent through a small builder module: the module names the child in `subcomponents` and binds
 * the child's Builder to the matching Hilt builder interface. Hilt's component managers reach
 * those builders through the entry-point interfaces the parents implement, so control flows
 * downward: singleton, then activity-retained or service, then activity or view model, then
 * fragment or view, then view-with-fragment. A binding is visible in the component that installs
 * its module and in every descendant, while a scope annotation limits caching to one instance per
 * component.
 */
package com.alrador.xiaoben.base;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import javax.inject.Singleton;

/** Hilt component hierarchy of the application. */
public final class AppComponents {
  /**
   * The class only groups the nested components and modules, so the private constructor keeps it
   * from being instantiated.
   */
  private AppComponents() {}

  /**
   * The leaf component for a view created inside a fragment; it is built from FragmentSubcomponent
   * through ViewWithFragmentSubcomponentBuilderModule, so it sees fragment, activity, retained and
   * singleton bindings. It carries the same ViewScoped annotation as ViewSubcomponent, which
   * Dagger accepts because neither component is an ancestor of the other. Each built instance
   * holds its own ViewScoped objects.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentSubcomponent implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Its inherited setter takes the View being injected before
     * build(). ViewWithFragmentSubcomponentBuilderModule binds it to
     * ViewWithFragmentComponentBuilder, which is the type Hilt asks for.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The per-fragment component, created as a child of ActivitySubcomponent. It installs only the
   * builder module for its view-with-fragment child, so its other bindings come from its
   * ancestors. The app interfaces it implements are inherited, and any methods they declare must
   * be satisfied from bindings at fragment level or above.
   * DefaultViewModelFactories.FragmentEntryPoint lets a fragment get its default view-model
   * factory from here. The ViewWithFragment builder entry point is how views inside the fragment
   * obtain their child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentSubcomponentBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentSubcomponent implements com.alrador.xiaoben.ui.dialog.active.ActiveArriveDialogComponent, com.alrador.xiaoben.ui.dialog.aichat.ChatBillAnalyzeDialogInjector, com.alrador.xiaoben.ui.dialog.aichat.ChatBillAnalyzeShareImgDialogComponent, com.alrador.xiaoben.ui.dialog.aichat.ChatHomeWhisperDialogComponent, com.alrador.xiaoben.ui.dialog.aichat.ChooseRoleOptionDialogComponent, com.alrador.xiaoben.ui.dialog.aichat.ChooseVoiceTypeDialogComponent, com.alrador.xiaoben.ui.dialog.aichat.RoleInfoDialogComponent, com.alrador.xiaoben.ui.dialog.autobill.AutoBillOpenSuccessDiscountDialogComponent, com.alrador.xiaoben.ui.dialog.bill.ReceiptPurchaseShareDialogComponent, com.alrador.xiaoben.ui.dialog.book.ChooseBookDialogComponent, com.alrador.xiaoben.ui.dialog.book.CopyChooseBookDialogComponent, com.alrador.xiaoben.ui.dialog.book.MultipleChooseBookDialogComponent, com.alrador.xiaoben.ui.dialog.classify.ClassifyDetailDialogComponent, com.alrador.xiaoben.ui.dialog.classify.SelectClassifyDialogComponent, com.alrador.xiaoben.ui.dialog.analyze.DeepSeekShareImaDialogInjector, com.alrador.xiaoben.ui.dialog.applock.ExternalAppLockPermissionDialogInjector, com.alrador.xiaoben.ui.dialog.applock.AppLockDialogInjector, com.alrador.xiaoben.ui.dialog.funding.FundingEditDialogComponent, com.alrador.xiaoben.ui.dialog.funding.FundingClassifyChooseDialogComponent, com.alrador.xiaoben.ui.dialog.funding.FundingAchievementSpecimenDialogComponent, com.alrador.xiaoben.ui.dialog.login.PrivacyAgreementDialogComponent, com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialogComponent, com.alrador.xiaoben.ui.dialog.riches.RichesDialogComponent, com.alrador.xiaoben.ui.dialog.sparkle.ChooseSparkleDialogComponent, com.alrador.xiaoben.ui.dialog.sparkle.SparkleDialogComponent, com.alrador.xiaoben.ui.dialog.update.UpdateGuideDialogComponent, com.alrador.xiaoben.ui.dialog.vip.VipAnimation2DialogComponent, com.alrador.xiaoben.ui.fragment.aichat.BasicInfoChatSettingInjector, com.alrador.xiaoben.ui.fragment.aichat.ChatBgChatSettingInjector, com.alrador.xiaoben.ui.fragment.aichat.RoleVoiceChatSettingInjector, com.alrador.xiaoben.ui.fragment.analyze.AnalyzeEvaluateInjector, com.alrador.xiaoben.ui.fragment.analyze.AnalyzeSuggestionInjector, com.alrador.xiaoben.ui.fragment.analyze.AnalyzeSumInjector, com.alrador.xiaoben.ui.fragment.bill.BillEditExpAndIncomeFragmentInjector, com.alrador.xiaoben.ui.fragment.bill.BillEditLoanFragmentInjector, com.alrador.xiaoben.ui.fragment.bill.BillEditTransferFragmentInjector, com.alrador.xiaoben.ui.fragment.funding.FundingFragmentInjector, com.alrador.xiaoben.ui.fragment.main.AiChatHomeFragmentInjector, com.alrador.xiaoben.ui.fragment.main.AutoBillFragmentInjector, com.alrador.xiaoben.ui.fragment.main.AiAssistantFragmentInjector, com.alrador.xiaoben.ui.fragment.main.CalendarBillFragmentInjector, com.alrador.xiaoben.ui.fragment.main.HomeChildFragmentInjector, com.alrador.xiaoben.ui.fragment.main.MainTabFragmentInjector, com.alrador.xiaoben.ui.fragment.main.MainUnitedAiFragmentInjector, com.alrador.xiaoben.ui.fragment.main.MineFragmentInjector, com.alrador.xiaoben.ui.fragment.main.RichesFragmentInjector, com.alrador.xiaoben.ui.fragment.main.StatisticsFragmentInjector, com.alrador.xiaoben.ui.fragment.parts.PartHomeFragmentComponent, com.alrador.xiaoben.ui.fragment.parts.PartMineFragmentComponent, com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideFirstFragmentComponent, com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideFourthFragmentComponent, com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideSecondFragmentComponent, com.alrador.xiaoben.ui.fragment.paymentguide.PaymentGuideThirdFragmentComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Its inherited setter takes the Fragment instance, and
    // FragmentSubcomponentBuilderModule exposes it as FragmentComponentBuilder for the fragment
    // component manager.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * The per-view component for views attached directly to an activity. It is a child of
   * ActivitySubcomponent through ViewSubcomponentBuilderModule, so unlike
   * ViewWithFragmentSubcomponent it cannot see fragment bindings. No modules or app interfaces are
   * added here.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewSubcomponent implements ViewComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and its inherited setter receives the View.
     * ViewSubcomponentBuilderModule binds it as ViewComponentBuilder so the view component manager
     * can reach it through ActivitySubcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One component is built for each view model the Hilt factory creates, as a child of
   * ActivityRetainedSubcomponent. The listed binding modules come from the same outer module
   * classes, in the same order, as the nested modules listed on ActivityRetainedSubcomponent, so
   * the two lists form pairs. Adding or removing a view-model module here without touching its
   * partner there breaks that pairing. HiltWrapper_HiltViewModelFactory_ViewModelModule and the
   * ViewModelFactoriesEntryPoint interface let the Hilt view-model factory read the view-model
   * bindings out of this component.
   */
  @Subcomponent(
      modules = {
        com.alrador.xiaoben.viewmodel.activity.ChatSessionViewModelModule.ChatSessionBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.ChatViewModelModule.ChatViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.active.ActiveChatViewModelModule.ActiveChatBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatSecondViewModelModule.BindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatSessionViewModelModule.AiChatSessionBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatThirdViewModelModule.BindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModelModule.AiChatBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModelModule2.BindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModelModuleAlt.AiChatAltBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeViewModelModule.AnalyzeViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.analyze.ReportViewModelModule.ReportViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.analyze.SummaryViewModelModule.SummaryViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.applock.AppLockDetailViewModelModule.AppLockDetailBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.applock.AppLockViewModelModule.AppLockBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.autobill.AutoBillDetailViewModelModule.AutoBillDetailBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.autobill.AutoBillViewModelModule.AutoBillBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleA.BillViewModelBindingModuleA.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleC.BillViewModelBindingModuleC.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleG.BillViewModelBindingModuleG.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleI.BillViewModelBindingModuleI.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleM.BillViewModelBindingModuleM.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleO.BillViewModelBindingModuleO.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleU.BillViewModelBindingModuleU.class,
        com.alrador.xiaoben.viewmodel.activity.book.BookDetailViewModelModule.BindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.book.BookEditViewModelModule.BindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.book.BookViewModelModule.BindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.classify.ClassifyViewModelModule.ClassifyViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingQuaternaryViewModelModule.FundingQuaternaryViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingSecondaryViewModelModule.FundingSecondaryViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingTertiaryViewModelModule.FundingTertiaryViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingViewModelModule.FundingViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.parts.PartsDetailViewModelModule.PartsDetailBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.parts.PartsViewModelModule.PartsViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesDetailViewModelModule.RichesDetailBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesListViewModelModule.RichesListBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesOverviewViewModelModule.RichesOverviewBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesViewModelModule.RichesViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesViewModelModule2.RichesBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.search.SearchViewModelModule.SearchBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.shortcut.ShortcutViewModelModule.ShortcutBindsModule.class,
        com.alrador.xiaoben.viewmodel.activity.statistics.StatisticsViewModelModules.StatisticsViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.user.UserDispatchedViewModelModules.UserDispatchedViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.user.UserRepositoryViewModelModules.UserRepositoryViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.user.UserViewModelModules.UserViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.activity.vip.VipPlanViewModelModule.VipPlanViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.activity.vip.VipViewModelModule.VipViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.dialog.ConfirmDialogViewModelModule.ConfirmDialogViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.dialog.DialogViewModelModule.DialogViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.FeedbackDialogViewModelModule.FeedbackDialogViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.dialog.RechargeDialogViewModelModule.RechargeDialogViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.dialog.ReportDialogViewModelModule.ReportDialogViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.dialog.ShareDialogViewModelModule.ShareDialogViewModelBuilderModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatClientModule.AiChatClientBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatHiltModule.AiChatViewModelBinding.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatModelModule.AiChatModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatSessionModule.AiChatSessionBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatViewModelModule.AiChatViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.applock.AppLockHiltModule.AppLockViewModelBinding.class,
        com.alrador.xiaoben.viewmodel.dialog.autobill.AutoBillHiltModule.AutoBillViewModelBinding.class,
        com.alrador.xiaoben.viewmodel.dialog.book.BookViewModelModules.BookViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.dialog.book.SecondBookViewModelModules.SecondBookViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.dialog.funding.FundingViewModelModules.FundingViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.dialog.funding.SecondFundingViewModelModules.SecondFundingViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.dialog.funding.ThirdFundingViewModelModules.ThirdFundingViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.dialog.role.RoleDetailViewModelModule.RoleDetailBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.role.RoleViewModelModule.RoleViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.dialog.update.UpdateViewModelModule.UpdateViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.fragment.FragmentViewModelModule.FragmentViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.fragment.aichat.AiChatSessionViewModelModule.AiChatSessionBindsModule.class,
        com.alrador.xiaoben.viewmodel.fragment.aichat.AiChatViewModelModule.AiChatViewModelBindsModule.class,
        com.alrador.xiaoben.viewmodel.fragment.autobill.AutoBillViewModelModule.AutoBillViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.fragment.funding.FundingViewModelModule.FundingViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideDetailViewModelModule.PaymentGuideDetailViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideFlowViewModelModule.PaymentGuideFlowViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideViewModelModule.PaymentGuideViewModelBindingModule.class,
        com.alrador.xiaoben.viewmodel.fragment.richaes.RichesHiltModule.RichesViewModelBinding.class,
        com.alrador.xiaoben.viewmodel.fragment.statistics.StatisticsHiltModule.StatisticsViewModelBinding.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelSubcomponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Its inherited setters supply the per-view-model inputs
    // before build(). ViewModelSubcomponentBuilderModule binds it as ViewModelComponentBuilder,
    // and the Hilt view-model factory uses that builder each time it creates a view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The per-activity component, created from ActivityRetainedSubcomponent. Its four modules
   * provide Hilt's activity-level bindings, the default view-model factory support, and the
   * builders for its fragment and view children. Because the fragment and view builder modules are
   * installed here, this is the only component from which those children can be created. Removing
   * either module leaves the matching entry point without a binding, and Dagger rejects the graph
   * at build time.
   */
  @Subcomponent(
      modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentSubcomponentBuilderModule.class,
        ViewSubcomponentBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivitySubcomponent implements com.alrador.xiaoben.ui.activity.MainActivitySubcomponent, com.alrador.xiaoben.ui.activity.SplashActivitySubcomponent, com.alrador.xiaoben.ui.activity.WebViewActivitySubcomponent, com.alrador.xiaoben.ui.activity.active.ActiveHintActivityInjector, com.alrador.xiaoben.ui.activity.active.ActiveUploadActivityInjector, com.alrador.xiaoben.ui.activity.active.ImgPreviewActivityInjector, com.alrador.xiaoben.ui.activity.aichat.AiImageAnimationActivityComponent, com.alrador.xiaoben.ui.activity.aichat.ChatChooseBgActivityComponent, com.alrador.xiaoben.ui.activity.aichat.ChatHomeActivityComponent, com.alrador.xiaoben.ui.activity.aichat.ChatSettingActivityComponent, com.alrador.xiaoben.ui.activity.aichat.CreateDynamicBgActivityComponent, com.alrador.xiaoben.ui.activity.aichat.CreateRoleActivityComponent, com.alrador.xiaoben.ui.activity.aichat.CreateRolePresetActivityComponent, com.alrador.xiaoben.ui.activity.aichat.RoleEvaluateActivityComponent, com.alrador.xiaoben.ui.activity.analyze.AnalyzeChooseDateActivityComponent, com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivityComponent, com.alrador.xiaoben.ui.activity.analyze.ConclusionActivityComponent, com.alrador.xiaoben.ui.activity.applock.ExternalAppListInjector, com.alrador.xiaoben.ui.activity.applock.ExternalAppLockSettingInjector, com.alrador.xiaoben.ui.activity.autobill.AutoBillInputInjector, com.alrador.xiaoben.ui.activity.autobill.AutoBillSettingInjector, com.alrador.xiaoben.ui.activity.autobill.BillIdentifiedInjector, com.alrador.xiaoben.ui.activity.bill.BillInjector, com.alrador.xiaoben.ui.activity.bill.BillDetailInjector, com.alrador.xiaoben.ui.activity.bill.BillEditInjector, com.alrador.xiaoben.ui.activity.bill.BillExportInjector, com.alrador.xiaoben.ui.activity.bill.MultiBillInjector, com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseInjector, com.alrador.xiaoben.ui.activity.book.BookActivityComponent, com.alrador.xiaoben.ui.activity.book.BookCreateActivityComponent, com.alrador.xiaoben.ui.activity.book.BookEditActivityComponent, com.alrador.xiaoben.ui.activity.classify.ClassifyEditActivityComponent, com.alrador.xiaoben.ui.activity.classify.ClassifyManageActivityComponent, com.alrador.xiaoben.ui.activity.funding.FundingActivityInjector, com.alrador.xiaoben.ui.activity.gallery.BillDetailsBrowsingInjector, com.alrador.xiaoben.ui.activity.parts.PartDeepLinkInjector, com.alrador.xiaoben.ui.activity.parts.PartEditInjector, com.alrador.xiaoben.ui.activity.parts.PartHomeInjector, com.alrador.xiaoben.ui.activity.parts.PartLargeInjector, com.alrador.xiaoben.ui.activity.parts.PartMiddleInjector, com.alrador.xiaoben.ui.activity.parts.PartMineInjector, com.alrador.xiaoben.ui.activity.parts.PartSmallInjector, com.alrador.xiaoben.ui.activity.password.PasswordInputInjector, com.alrador.xiaoben.ui.activity.password.PasswordSettingInjector, com.alrador.xiaoben.ui.activity.paymentguide.PaymentGuideInjector, com.alrador.xiaoben.ui.activity.riches.AddRichesInjector, com.alrador.xiaoben.ui.activity.riches.BankCardInjector, com.alrador.xiaoben.ui.activity.riches.RichesInjector, com.alrador.xiaoben.ui.activity.riches.RichesDetailInjector, com.alrador.xiaoben.ui.activity.riches.RichesDisableInjector, com.alrador.xiaoben.ui.activity.riches.RichesEditInjector, com.alrador.xiaoben.ui.activity.riches.RichesStatisticsInjector, com.alrador.xiaoben.ui.activity.search.SearchActivityInjector, com.alrador.xiaoben.ui.activity.shortcut.QuestionnaireSurveyInjector, com.alrador.xiaoben.ui.activity.statistics.ClassifyStatisticsInjector, com.alrador.xiaoben.ui.activity.user.AboutUsInjector, com.alrador.xiaoben.ui.activity.user.LoginInjector, com.alrador.xiaoben.ui.activity.user.PhoneBindInjector, com.alrador.xiaoben.ui.activity.user.UserInfoInjector, com.alrador.xiaoben.ui.activity.vip.RenewManageActivityComponent, com.alrador.xiaoben.ui.activity.vip.VipActivityComponent, com.alrador.xiaoben.ui.dialog.riches.AdjustBillDetailDialogComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Dagger implements this builder. Its inherited setter receives the Activity.
    // ActivitySubcomponentBuilderModule binds it as ActivityComponentBuilder, and the activity
    // component manager obtains it through ActivityRetainedSubcomponent's
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Lives as long as one activity's retained lifecycle and is the parent of both
   * ActivitySubcomponent and ViewModelSubcomponent. View-model bindings therefore see objects in
   * this scope, and a ViewModelScoped object can depend on an ActivityRetainedScoped one but not
   * on an activity. Besides the partner modules of the view-model list, it installs Hilt's
   * retained-lifecycle and SavedStateHandle modules. The two builder modules attach the activity
   * and view-model children. The lifecycle entry point lets Hilt's retained component manager
   * reach the retained lifecycle held in this component.
   */
  @Subcomponent(
      modules = {
        com.alrador.xiaoben.viewmodel.activity.ChatSessionViewModelModule.ChatSessionFlagModule.class,
        com.alrador.xiaoben.viewmodel.activity.ChatViewModelModule.ChatViewModelFlagModule.class,
        com.alrador.xiaoben.viewmodel.activity.active.ActiveChatViewModelModule.ActiveChatFlagModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatSecondViewModelModule.KeyModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatSessionViewModelModule.AiChatSessionFlagModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatThirdViewModelModule.KeyModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModelModule.AiChatFlagModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModelModule2.KeyModule.class,
        com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModelModuleAlt.AiChatAltFlagModule.class,
        com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeViewModelModule.AnalyzeViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.activity.analyze.ReportViewModelModule.ReportViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.activity.analyze.SummaryViewModelModule.SummaryViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.activity.applock.AppLockDetailViewModelModule.AppLockDetailEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.applock.AppLockViewModelModule.AppLockEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.autobill.AutoBillDetailViewModelModule.AutoBillDetailEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.autobill.AutoBillViewModelModule.AutoBillEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleA.BillViewModelKeyModuleA.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleC.BillViewModelKeyModuleC.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleG.BillViewModelKeyModuleG.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleI.BillViewModelKeyModuleI.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleM.BillViewModelKeyModuleM.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleO.BillViewModelKeyModuleO.class,
        com.alrador.xiaoben.viewmodel.activity.bill.BillViewModelHiltModuleU.BillViewModelKeyModuleU.class,
        com.alrador.xiaoben.viewmodel.activity.book.BookDetailViewModelModule.EnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.book.BookEditViewModelModule.EnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.book.BookViewModelModule.EnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.classify.ClassifyViewModelModule.ClassifyViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingQuaternaryViewModelModule.FundingQuaternaryViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingSecondaryViewModelModule.FundingSecondaryViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingTertiaryViewModelModule.FundingTertiaryViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.funding.FundingViewModelModule.FundingViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.parts.PartsDetailViewModelModule.PartsDetailKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.parts.PartsViewModelModule.PartsViewModelKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesDetailViewModelModule.RichesDetailKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesListViewModelModule.RichesListKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesOverviewViewModelModule.RichesOverviewKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesViewModelModule.RichesViewModelKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.riches.RichesViewModelModule2.RichesKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.search.SearchViewModelModule.SearchKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.shortcut.ShortcutViewModelModule.ShortcutKeySetModule.class,
        com.alrador.xiaoben.viewmodel.activity.statistics.StatisticsViewModelModules.StatisticsEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.user.UserDispatchedViewModelModules.UserDispatchedEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.user.UserRepositoryViewModelModules.UserRepositoryEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.user.UserViewModelModules.UserEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.vip.VipPlanViewModelModule.VipPlanViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.activity.vip.VipViewModelModule.VipViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.ConfirmDialogViewModelModule.ConfirmDialogViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.DialogViewModelModule.DialogViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.FeedbackDialogViewModelModule.FeedbackDialogViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.RechargeDialogViewModelModule.RechargeDialogViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.ReportDialogViewModelModule.ReportDialogViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.ShareDialogViewModelModule.ShareDialogViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatClientModule.AiChatClientKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatHiltModule.AiChatViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatModelModule.AiChatModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatSessionModule.AiChatSessionKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.aichat.AiChatViewModelModule.AiChatViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.applock.AppLockHiltModule.AppLockViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.autobill.AutoBillHiltModule.AutoBillViewModelKeyModule.class,
        com.alrador.xiaoben.viewmodel.dialog.book.BookViewModelModules.BookViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.book.SecondBookViewModelModules.SecondBookViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.funding.FundingViewModelModules.FundingViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.funding.SecondFundingViewModelModules.SecondFundingViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.funding.ThirdFundingViewModelModules.ThirdFundingViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.dialog.role.RoleDetailViewModelModule.RoleDetailProvidesModule.class,
        com.alrador.xiaoben.viewmodel.dialog.role.RoleViewModelModule.RoleViewModelProvidesModule.class,
        com.alrador.xiaoben.viewmodel.dialog.update.UpdateViewModelModule.UpdateViewModelProvidesModule.class,
        com.alrador.xiaoben.viewmodel.fragment.FragmentViewModelModule.FragmentViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.fragment.aichat.AiChatSessionViewModelModule.AiChatSessionEnabledModule.class,
        com.alrador.xiaoben.viewmodel.fragment.aichat.AiChatViewModelModule.AiChatViewModelEnabledModule.class,
        com.alrador.xiaoben.viewmodel.fragment.autobill.AutoBillViewModelModule.AutoBillFeatureFlagModule.class,
        com.alrador.xiaoben.viewmodel.fragment.funding.FundingViewModelModule.FundingFeatureFlagModule.class,
        com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideDetailViewModelModule.PaymentGuideDetailFeatureFlagModule.class,
        com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideFlowViewModelModule.PaymentGuideFlowFeatureFlagModule.class,
        com.alrador.xiaoben.viewmodel.fragment.paymentguide.PaymentGuideViewModelModule.PaymentGuideFeatureFlagModule.class,
        com.alrador.xiaoben.viewmodel.fragment.richaes.RichesHiltModule.RichesFlagModule.class,
        com.alrador.xiaoben.viewmodel.fragment.statistics.StatisticsHiltModule.StatisticsFlagModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        ActivitySubcomponentBuilderModule.class,
        ViewModelSubcomponentBuilderModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedSubcomponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Dagger implements this builder, and the inherited build() creates a fresh retained
    // component. ActivityRetainedSubcomponentBuilderModule binds it as
    // ActivityRetainedComponentBuilder, and the singleton component exposes that type through its
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One component per injected service, a direct child of AppSingletonComponent that sits beside
   * the activity branch, not under it. A service can use singleton bindings and the one module
   * installed here, but nothing from activity, retained or view-model components. ServiceScoped
   * objects are cached once per service component.
   */
  @Subcomponent(
      modules = com.alrador.xiaoben.di.ViewModelModule.class
  )
  @ServiceScoped
  public abstract static class ServiceSubcomponent implements com.google.android.accessibility.selecttospeak.r_2, com.alrador.xiaoben.service.AppUsageMonitorServiceInjector, com.alrador.xiaoben.service.XiaoBenIntentServiceInjector, ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder. Its inherited setter takes the Service instance.
     * ServiceSubcomponentBuilderModule binds it as ServiceComponentBuilder, which the service
     * component manager gets from AppSingletonComponent.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root of the tree, marked Singleton, so a Singleton-scoped binding has one instance per
   * built root component. ApplicationContextModule takes the application Context in its
   * constructor, so whoever builds this component has to pass an instance of that module. The two
   * builder modules make the retained and service components its only direct children. Receivers
   * and the ui.parts interfaces implemented here see only these root bindings.
   * FragmentGetContextFixEntryPoint reads the option bound by the FragmentGetContextFix module
   * listed beside it.
   */
  @Singleton
  @Component(
      modules = {
        com.alrador.xiaoben.di.DatabaseModule.class,
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        ActivityRetainedSubcomponentBuilderModule.class,
        ServiceSubcomponentBuilderModule.class
      }
  )
  public abstract static class AppSingletonComponent implements ApplicationInjector, com.alrador.xiaoben.receiver.AutoBillToChatReceiverComponent, com.alrador.xiaoben.receiver.PartRicheReceiverComponent, com.alrador.xiaoben.receiver.PartSuccessReceiverComponent, com.alrador.xiaoben.receiver.PartThurificationReceiverComponent, com.alrador.xiaoben.ui.parts.PartLargeInjector, com.alrador.xiaoben.ui.parts.PartMiddleInjector, com.alrador.xiaoben.ui.parts.PartSmallInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Names ViewWithFragmentSubcomponent as a child of whichever component installs this module,
   * here FragmentSubcomponent. DisableInstallInCheck is needed because the module has no InstallIn
   * annotation and is installed only by being listed explicitly.
   */
  @Module(subcomponents = ViewWithFragmentSubcomponent.class)
  @DisableInstallInCheck
  interface ViewWithFragmentSubcomponentBuilderModule {
    /**
     * Lets a request for Hilt's ViewWithFragmentComponentBuilder return this child's Builder, with
     * no wrapper object in between. The view component manager depends on exactly this type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentSubcomponent.Builder builder);
  }

  /**
   * Makes FragmentSubcomponent a child of ActivitySubcomponent, the only component that lists this
   * module. If this module were installed elsewhere, fragments would be parented under that
   * component instead.
   */
  @Module(subcomponents = FragmentSubcomponent.class)
  @DisableInstallInCheck
  interface FragmentSubcomponentBuilderModule {
    /**
     * Gives the fragment component manager a FragmentComponentBuilder; ActivitySubcomponent's
     * FragmentComponentBuilderEntryPoint resolves to this binding.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentSubcomponent.Builder builder);
  }

  /**
   * Makes ViewSubcomponent a child of ActivitySubcomponent, which is why activity-attached views
   * see activity bindings but none from fragments.
   */
  @Module(subcomponents = ViewSubcomponent.class)
  @DisableInstallInCheck
  interface ViewSubcomponentBuilderModule {
    /**
     * Backs ActivitySubcomponent's ViewComponentBuilderEntryPoint. Without this binding the entry
     * point would have nothing to return, and the Dagger graph would not compile.
     */
    @Binds
    ViewComponentBuilder bind(ViewSubcomponent.Builder builder);
  }

  /**
   * Makes ViewModelSubcomponent a child of ActivityRetainedSubcomponent, so each view model's
   * component outlives configuration changes of its activity along with its retained parent.
   */
  @Module(subcomponents = ViewModelSubcomponent.class)
  @DisableInstallInCheck
  interface ViewModelSubcomponentBuilderModule {
    /**
     * Exposes the view-model builder under Hilt's ViewModelComponentBuilder type. The Hilt
     * view-model factory calls it once for each view model it constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelSubcomponent.Builder builder);
  }

  /**
   * Makes ActivitySubcomponent a child of ActivityRetainedSubcomponent. Each activity component is
   * therefore built from the retained component that belongs to the same activity.
   */
  @Module(subcomponents = ActivitySubcomponent.class)
  @DisableInstallInCheck
  interface ActivitySubcomponentBuilderModule {
    /**
     * Backs ActivityRetainedSubcomponent's ActivityComponentBuilderEntryPoint. For example, when
     * an activity is injected, its manager first gets the retained component. It then calls this
     * builder's activity setter and build(), and uses the resulting ActivitySubcomponent to inject
     * the activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivitySubcomponent.Builder builder);
  }

  /**
   * Makes ActivityRetainedSubcomponent a child of AppSingletonComponent, so retained and
   * view-model objects can depend on database and application-context bindings from the root.
   */
  @Module(subcomponents = ActivityRetainedSubcomponent.class)
  @DisableInstallInCheck
  interface ActivityRetainedSubcomponentBuilderModule {
    /**
     * Backs AppSingletonComponent's ActivityRetainedComponentBuilderEntryPoint, the first step of
     * every activity or view-model component chain.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedSubcomponent.Builder builder);
  }

  /**
   * Makes ServiceSubcomponent a child of AppSingletonComponent, the only component listing this
   * module. Services therefore sit outside the activity branch of the tree.
   */
  @Module(subcomponents = ServiceSubcomponent.class)
  @DisableInstallInCheck
  interface ServiceSubcomponentBuilderModule {
    /**
     * Backs AppSingletonComponent's ServiceComponentBuilderEntryPoint. The service component
     * manager uses it, calling the service setter and then build() to get a new
     * ServiceSubcomponent for each service it injects.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceSubcomponent.Builder builder);
  }
}
