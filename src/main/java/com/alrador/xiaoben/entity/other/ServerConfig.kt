package com.alrador.xiaoben.entity.other

import app.popup.ButtonInfo
import com.alrador.xiaoben.utils.SpUtil
import vip.VipBannerConfig

/**
 * 系统配置信息: the server's feature switches, links and the free-use limits of non-VIP users.
 * The defaults below apply until the server's config arrives; the limits stay in force for users
 * who are not active VIPs ([SpUtil.isUserActive]).
 */
class ServerConfig(
    /** Bills auto-recorded for free before VIP is needed. */
    private var limit: Int = 20,
    var autoBillLimit: Int = 20,
    private var autoBillCountLimit: Int = 20,
    var trialCount: Int = 3,
    var autoBillTrialCount: Int = 3,
    var imageLimit: Int = 1,
    var maxImageCount: Int = 3,
    var imageDailyLimit: Int = 5,
    var analyzeMonthLimit: Int = 1,
    var aiSummaryMonthlyLimit: Int = 1,
    var aiImageLimit: Int = 1,
    private var freeChatLimit: Int = 10,
    var aiChatFreeUseNum: Int = 10,
    private var subCategoryLimit: Int = 3,
    private var billImageRemarkLimit: Int = 1,
    var maxRichesCount: Int = 5,
    var historyLimit: Int = 10,
    var maxInputLength: Int = 500,
    var dayUseLimit: Int = 5,
    /** Seconds between two interstitials on hot start. */
    private var intervalSeconds: Int = 300,
    /** Chat days before the review guidance is offered. */
    private var analyzeThreshold: Int = 3,
    private var voiceTransFeeHint: String? = null,
    private var voiceTransFeeRation: Double = 0.0,
    var feedbackUrl: String? = null,
    private var aboutUs: AboutUsEntity? = null,
    private var redBookEntry: LinkInfo? = null,
    private var uninstallReasons: List<String>? = null,
    var vipAgreements: List<VipBannerConfig>? = null,
    var identifySceneList: List<AppInfo>? = null,
    var emptyButton: ButtonInfo? = null,
    private var activeConfig: ActivityTimeRange? = null,
    private var activityTimeRange: ActivityTimeRange? = null,
    var needAgreementCheck: Boolean = true,
    var roleListEnabled: Boolean = true,
    var isOpenCharacter1: Boolean = false,
    var useRolePreset: Boolean = false,
    var calendarFirst: Boolean = false,
    var chatAnalyzeEnabled: Boolean = true,
    var asrEnabled: Boolean = true,
    var notificationListener: Boolean = false,
    var customPermissionFlowEnabled: Boolean = false,
    var firstCalendar: Boolean = false,
    var navigationManualBookkeeping: Boolean = false,
) {
    fun getFreeChatLimit() = freeChatLimit
    fun getLimit() = limit
    fun getIntervalSeconds() = intervalSeconds
    fun getSubCategoryLimit() = subCategoryLimit
    fun getAutoBillCountLimit() = autoBillCountLimit
    fun getBillImageRemarkLimit() = billImageRemarkLimit
    fun getAnalyzeThreshold() = analyzeThreshold
    fun getVoiceTransFeeHint() = voiceTransFeeHint
    fun getVoiceTransFeeRation() = voiceTransFeeRation
    fun getAboutUs() = aboutUs
    fun getRedBookEntry() = redBookEntry
    fun getUninstallReasons() = uninstallReasons
    fun getActiveConfig() = activeConfig
    fun getActivityTimeRange() = activityTimeRange
    @JvmName("feedbackUrlOf") fun getFeedbackUrl() = feedbackUrl
    fun isUseRolePreset() = useRolePreset
    fun isCalendarFirst() = calendarFirst
    fun isChatAnalyzeEnabled() = chatAnalyzeEnabled
    fun isAsrEnabled() = asrEnabled
    fun useNotificationListener() = notificationListener
    fun isCustomPermissionFlowEnabled() = customPermissionFlowEnabled

    companion object {
        @Volatile
        private var cached: ServerConfig? = null

        /** Whether the config dialog may still be shown in this process. */
        private var showDialog: Boolean = true

        @JvmStatic
        fun isShowDialog() = showDialog

        @JvmStatic
        fun setShowDialog(show: Boolean) {
            showDialog = show
        }

        /** The config last received, or the stored one, or the defaults. */
        @JvmStatic
        val instance: ServerConfig
            @JvmName("instanceValue") get() = cached ?: SpUtil.serverConfig.also { cached = it }

        @JvmStatic
        fun getInstance(): ServerConfig = instance

        @JvmStatic
        fun get(): ServerConfig = instance

        /** Keeps [config] for this process and stores it. */
        @JvmStatic
        fun cache(config: ServerConfig) {
            cached = config
            SpUtil.serverConfig = config
        }

        @JvmStatic
        fun save(config: ServerConfig) = cache(config)
    }
}
