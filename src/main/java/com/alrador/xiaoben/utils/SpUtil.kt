/*
 * Keeps the app's settings, per-user flags and cached server objects in the default multi-process
 * MMKV store, all reached through one Kotlin object. Stored values pass through the generic
 * putValue and getValue helpers at the end, which choose the MMKV encode or decode call from the
 * runtime type of the value or of the default, so a property's default also fixes the type it is
 * stored as. Most keys end in the current user id, which getUserId decodes from the stored User on
 * every call, so the user must be stored before per-user values are used, and replacing the user
 * switches every such property to another set of keys. A few counters pack a timestamp and a count
 * into one string so they start over each day. The later section adds alias functions and
 * properties, renamed on the JVM with JvmName wherever their generated names would clash with
 * those of the properties above.
 */
package com.alrador.xiaoben.utils

import android.annotation.SuppressLint
import android.os.Parcelable
import android.provider.Settings
import android.webkit.WebSettings

import com.tencent.mmkv.MMKV
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.aichat.ApiKeyResp
import com.alrador.xiaoben.entity.aichat.AsrApiTokenResp
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.autobill.IdentifyDownInfo
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.InterceptData
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.entity.user.UserSetting

import java.util.UUID

import org.json.JSONObject

/**
 * Suppresses the lint warning about reading hardware identifiers, which the androidId getter does
 * through Settings.System.ANDROID_ID.
 */
@SuppressLint("HardwareIds")
object SpUtil {

    val isDisabled: Boolean
        get() {
            return false
        }

    /**
     * 是否允许反馈的总开关
     */
    var isFeedback: Boolean
        get() = getValue("feedback", true)
        set(value) {
            // Device-wide flag: the key carries no user id, so it is shared by every user and
            // stays in place after clearUser.
            putValue("feedback", value)
        }

    /**
     * A const in an object compiles to a static final field, so Java callers read it as a field
     * and Kotlin callers get the literal inlined.
     */
    const val yenSign = "¥"

    /**
     * Returns the cached id when one exists. Otherwise, and only after privacy consent, it reads
     * the system id, falls back to a random MD5 id when that is empty, and caches any non-empty
     * result, so all later reads return the same value until it is set or removed.
     */
    var androidId: String
        get() {
            // The lock keeps two threads in this process from both missing the cache and each
            // storing a different random id. It does not span processes, even though the MMKV
            // store is opened in multi-process mode.
            synchronized(this) {
                val value = getValue("androidId", "")
                // The cache is checked before consent, so an id stored earlier is returned
                // whatever isPrivacyAgree holds now.
                if (value.isNotEmpty()) return value
                // Before consent nothing is read or written and "" is returned, so the first read
                // after consent runs the full lookup.
                if (!isPrivacyAgree) return ""
                var androidId = Settings.System.getString(
                    XiaoBenApplication.getContext().contentResolver,
                    Settings.System.ANDROID_ID
                )

                // The fallback hashes a random UUID joined with the current time, so it differs on
                // every run. It is kept only because the next step caches it.
                if (androidId.isEmpty()) androidId =
                    Md5Utils.md5("${UUID.randomUUID()}${TimeUtil.currentTimeMillis()}")
                // Only a non-empty id is written, so an empty result is not cached and the lookup
                // runs again on the next read.
                if (androidId.isNotEmpty()) putValue("androidId", androidId)
                return androidId
            }
        }
        set(value) = putValue("androidId", value)

    /**
     * Device-wide value written by callers. Reads return "" until then, and no lookup happens
     * here.
     */
    var oaid: String
        get() = getValue("oaid", "")
        set(value) = putValue("oaid", value)

    /**
     * Device-wide value written by callers, like oaid. Reads return "" while unset.
     */
    var imei: String
        get() = getValue("imei", "")
        set(value) = putValue("imei", value)

    /**
     * Builds the user agent once and caches it. It tries the WebView default first, then the
     * http.agent system property, and escapes every character outside printable ASCII before
     * storing the result.
     */
    var userAgent: String
        get() {
            var value = getValue("userAgent", "")
            if (value.isEmpty()) {
                // WebSettings.getDefaultUserAgent can throw, for example when no WebView is
                // available, so any failure turns into null and the next source is tried.
                var agent: String? = runCatching {
                    WebSettings.getDefaultUserAgent(XiaoBenApplication.getContext())
                }.getOrNull()
                if (agent.isNullOrEmpty()) {
                    // Second source, also wrapped so that an exception becomes null instead of
                    // escaping the getter.
                    agent = runCatching { System.getProperty("http.agent") }.getOrNull()
                }
                if (!agent.isNullOrEmpty()) {
                    // 转义不可打印及非ASCII字符
                    val buffer = StringBuffer()
                    for (c in agent) {
                        // The bounds are exclusive, so 0x20 (space) through 0x7E (~) are kept as
                        // they are. Control characters, DEL and every non-ASCII code unit are
                        // escaped.
                        if (c > '\u001f' && c < '\u007f') {
                            buffer.append(c)
                        } else {
                            buffer.append(String.format("\\u%04x", c.code))
                        }
                    }
                    value = buffer.toString()
                    // Stored only when a source produced text. If both sources fail, "" is
                    // returned and nothing is cached, so the lookup is tried again on the next
                    // read.
                    putValue("userAgent", value)
                }
            }
            return value
        }
        set(value) = putValue("userAgent", value)

    /*构建用户中心，需要独立于User，*/
    var userSetting: UserSetting
        get() = getValue(
            "userSetting_${getUserId()}", UserSetting()
        )
        set(value) {
            // Written under the current user's key, so another user reads their own UserSetting or
            // a fresh default.
            putValue("userSetting_${getUserId()}", value)
        }

    /**
     * 用户当前动态处于哪个进程
     */
    var currentDynamicProcess: Int
        get() = getValue(
            "currentDynamicProcess_${getUserId()}", 0
        )
        set(value) {
            // Int default 0, so this value is read with decodeInt. Reads return 0 until this user
            // writes it.
            putValue("currentDynamicProcess_${getUserId()}", value)
        }

    /**
     * 个性话背景
     */
    var customBgImg: String?
        get() = getValue("customBgImg_${getUserId()}", "")
        set(value) = putValue("customBgImg_${getUserId()}", value)

    /**
     * 用于调用服务端接口的参数
     * gtCid 「个推」的cid，直接存在MMKV；
     */
    var gtCid: String
        get() = getValue(
            "gtCid", ""
        )
        set(value) {
            // Device-wide key, not tied to the user id, so it survives user changes.
            putValue("gtCid", value)
        }

    /**
     * 用户是否已同意隐私政策
     */
    var isPrivacyAgree: Boolean
        get() = getValue("privacyAgree", false)
        set(value) {
            // Device-wide consent flag with default false. androidId checks it before reading any
            // system identifier.
            putValue("privacyAgree", value)
        }


    /**
     * Each call decodes the whole stored User, and per-user properties call this once for each get
     * or set. With no user stored, the userId comes from the default User().
     */
    fun getUserId() = user.userId

    /**
     * Asks a freshly decoded User on every read, so it follows the latest stored user without any
     * caching here.
     */
    val isVip get() = user.isVip()

    /**
     * Reads user.userType on each access. The private setter writes nothing, so this value changes
     * only when user is replaced.
     */
    var userStatus: Int
        get() = user.userType
        private set(value) {}

    /**
     * A Parcelable stored per user. Reads return a new PresetsCharacter() when this user has none
     * stored.
     */
    var selectPreinstallRole: PresetsCharacter
        get() = getValue("selectPreinstallRole_${getUserId()}", PresetsCharacter())
        set(value) = putValue("selectPreinstallRole_${getUserId()}", value)

    /**
     * With nothing stored, the default Role takes the current user id as its userId.
     */
    var role: Role
        get() = getValue("role_${getUserId()}", Role(userId = getUserId()))
        set(value) {
            // Writes under the key of whichever user is stored at that moment, so a role set
            // before login lands under the default user's id.
            putValue("role_${getUserId()}", value)
        }

    /**
     * The one identity record, kept under a fixed key because every per-user key takes its suffix
     * from it. Assigning a different user makes all per-user properties address that user's keys.
     */
    var user: User
        get() = getValue("user", User())
        set(value) {
            // Runs on the given object before it is encoded, so whatever it adjusts is part of
            // what gets stored.
            value.fixAvatarScheme()
            // Goes through the Parcelable branch of putValue. A User that did not implement
            // Parcelable would match no branch and not be stored.
            putValue("user", value)
        }

    fun clearUser() {
        // Removes only the user record. Reads then return the default User(), and values stored
        // under the old user's id stay in the store.
        removeValue("user")
    }

    /**
     * 用户资产
     */
    var assetsId: Long
        get() = getValue("assetsId_${getUserId()}", 0L)
        set(value) {
            // Long default 0L selects decodeLong, and reads return 0 until this user stores an id.
            putValue("assetsId_${getUserId()}", value)
        }

    /**
     * AI对话聊天资产
     */
    var assetsIdChat: Long
        get() = getValue("assetsIdChat_${getUserId()}", 0L)
        set(value) {
            // Separate key from assetsId with the same Long encoding, so the two ids are kept
            // apart per user.
            putValue("assetsIdChat_${getUserId()}", value)
        }


    /**
     * 是否被选中成一个角色聊天
     */
    var isOneRoleGreeting: Boolean
        get() = getValue("isOneRoleGreeting_${getUserId()}", false)
        set(value) {
            // Per-user flag; a new user reads false until it is set.
            putValue("isOneRoleGreeting_${getUserId()}", value)
        }

    /**
     * 智能账本自动添加通知栏权限
     */
    var autoOpenPermission: Boolean
        get() = getValue("autoOpenPermission_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false, stored as a Boolean through decodeBool and encode.
            putValue("autoOpenPermission_${getUserId()}", value)
        }

    /**
     * Default true, so the dialog flag reads as enabled for any user who has never written it.
     */
    var isBillPopupVipDialog: Boolean
        get() = getValue("isBillPopupVipDialog_${getUserId()}", true)
        set(value) {
            putValue("isBillPopupVipDialog_${getUserId()}", value)
        }

    /**
     * 文学播放器，是否已经引导过视频沉浸式体验
     */
    var isRecommendImmersion: Boolean
        get() = getValue("isRecommendImmersion_${getUserId()}", true)
        set(value) = putValue("isRecommendImmersion_${getUserId()}", value)

    /**
     * Default true until written for this user.
     */
    var isExternalAppLockGuideVideo: Boolean
        get() = getValue("externalAppLockGuideVideo_${getUserId()}", true)
        set(value) {
            putValue("externalAppLockGuideVideo_${getUserId()}", value)
        }

    /**
     * One of the few device-wide flags: no user suffix, so the value is shared by all users.
     */
    var isColorOs15Float: Boolean
        get() = getValue("colorOs15Float", false)
        set(value) {
            putValue("colorOs15Float", value)
        }


    /**
     * 点击过日历里面的部分内容
     */
    var isClickCalendarViewParts: Boolean
        get() = getValue("isClickCalendarViewParts_${getUserId()}", false)
        set(value) = putValue("isClickCalendarViewParts_${getUserId()}", value)

    /**
     * 点击过快捷记账里面的部分内容
     */
    var isClickQuickBookkeepingParts: Boolean
        get() = getValue("isClickQuickBookkeepingParts_${getUserId()}", false)
        set(value) = putValue("isClickQuickBookkeepingParts_${getUserId()}", value)

    /**
     * 点击过推荐里面的播放器部分内容
     */
    var isClickRecomentRichesParts: Boolean
        get() = getValue("isClickRecomentRichesParts_${getUserId()}", false)
        set(value) = putValue("isClickRecomentRichesParts_${getUserId()}", value)

    /**
     * 是否再其它App播放过
     */
    var isPlayOtherVideo: Boolean
        get() = getValue("isPlayOtherVideo_${getUserId()}", false)
        set(value) = putValue("isPlayOtherVideo_${getUserId()}", value)

    /**
     * 记录推荐类型，左点击 or 右点击；
     */
    var clickActiveById: String
        get() = getValue("clickActiveById_${getUserId()}", "")
        set(value) = putValue("clickActiveById_${getUserId()}", value)

    /**
     * 登录引导页，是否登录修复
     */
    var isPaymentGuideLogin: Boolean
        get() = getValue("isPaymentGuideLogin_${getUserId()}", false)
        set(value) = putValue("isPaymentGuideLogin_${getUserId()}", value)

    /**
     * 圆角背景视频（动态壁纸）点点赞
     */
    var videoLikeStatus: String?
        get() = getValue("videoLikeStatus_${getUserId()}", "")
        set(value) = putValue("videoLikeStatus_${getUserId()}", value)

    /**
     * 是否图片语音点赞状态
     */
    var voiceLikeStatus: String?
        get() = getValue("voiceLikeStatus_${getUserId()}", "")
        set(value) = putValue("voiceLikeStatus_${getUserId()}", value)

    /**
     * Per-user flag read by the isCompletedPaymentGuide accessors and written through
     * setCompletedPaymentGuide further down.
     */
    var isCompletedPaymentGuide: Boolean
        get() = getValue("isCompletedPaymentGuide_${getUserId()}", false)
        set(value) = putValue("isCompletedPaymentGuide_${getUserId()}", value)

    /**
     * 过期提醒是否弹出
     */
    var isVipExpireDialogShowed: Boolean
        get() = getValue("vipExpireDialogShowed_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false, so each user gets the reminder state of their own.
            putValue("vipExpireDialogShowed_${getUserId()}", value)
        }

    /**
     * 今天已经提示随机福利的次数
     */
    fun getVipFlashSalesCount(): Int {
        // Any bad format makes toLong or toInt throw, and the catch turns that into a count of 0
        // instead of a crash.
        try {
            // The value has the form "<millis>_<count>". The default "0_0" carries time 0, which
            // is never today, so a user with nothing stored reads 0.
            val time = getValue("vipFlashSalesNum_${getUserId()}", "0_0")
            val split = time.split("_")
            // The count is returned only if its timestamp falls on today. For example, "T_3" with
            // T earlier today gives 3, and the same value read on a later day gives 0, so the
            // count starts over without any write.
            return if (split.size == 2 && DateUtil.isSameDay(
                    split[0].toLong(), System.currentTimeMillis()
                )
            ) split[1].toInt() else 0
        } catch (e: Exception) {
            return 0
        }
    }

    /**
     * Replaces both parts, dating the new count now whatever day the previous one belonged to.
     */
    fun setVipFlashSalesNum(num: Int) {
        val timeMillis = System.currentTimeMillis()
        putValue("vipFlashSalesNum_${getUserId()}", "${timeMillis}_$num")
    }

    /**
     * 当天AI图片的使用次数
     */
    var aiImageNum: Int
        get() {
            // Uses the same "<millis>_<count>" format and day check as getVipFlashSalesCount, but
            // through TimeUtil's clock. Any parse failure leaves num at 0.
            var num = 0
            try {
                val split = getValue("aiImageNum_${getUserId()}", "0_0").split("_")
                if (split.size == 2 && DateUtil.isSameDay(
                        split[0].toLong(), TimeUtil.currentTimeMillis()
                    )
                ) num = split[1].toInt()
            } catch (e: Exception) {
            }
            return num
        }
        set(value) {
            // Stamping the current time makes the written count belong to today. The getter then
            // reads it back until the day changes.
            putValue("aiImageNum_${getUserId()}", "${TimeUtil.currentTimeMillis()}_$value")
        }

    /**
     * Aichat对话赠送一整天的Vip
     */
    var isAddAiChatHomeGift: Boolean
        get() = getValue("isAddAiChatHomeGift_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("isAddAiChatHomeGift_${getUserId()}", value)
        }

    //AI对话首页按模块点击使用次数的反馈
    fun getChatHomeUseFeedback(roleId: Long): Boolean {
        // The key combines role and user. For example, role 7 and user 42 give
        // "chatHomeUseFeedback_7_42", so each pair has its own flag, which is false until set.
        return getValue("chatHomeUseFeedback_${roleId}_${getUserId()}", false)
    }

    fun setChatHomeUseFeedback(roleId: Long, status: Boolean) {
        // Writes under the same roleId and user id pattern that the getter reads.
        putValue("chatHomeUseFeedback_${roleId}_${getUserId()}", status)
    }

    /**
     * 通知权限
     */
    var isNotifyPermission: Boolean
        get() = getValue("notifyPermission_${getUserId()}", true)
        set(value) {
            // Default true, so a user who has never written this reads it as granted.
            putValue("notifyPermission_${getUserId()}", value)
        }

    //默认账本
    var defaultBook: Book
        get() = getValue(
            "defaultBook_${getUserId()}",
            Book()
        )
        set(value) {
            // Stored as a Parcelable under the current user. Reads return a new Book() when
            // nothing is stored.
            putValue("defaultBook_${getUserId()}", value)
        }

    //默认页签ID
    val defaultBookId get() = defaultBook.startDay

    /**
     * 用户是否开启记账时间显示
     */
    var showBillDate: Boolean
        get() = getValue("showBillDate_${getUserId()}", false)
        set(property) {
            // Per-user Boolean with default false, exposed again below through isShowBillDate and
            // setShowBillDate.
            putValue("showBillDate_${getUserId()}", property)
        }

    /**
     * 首页记账流水是否引导过
     */
    var showHomeBillGuide: Boolean
        get() = getValue("showHomeBillGuide_${getUserId()}", false)
        set(property) {
            // Per-user flag with default false.
            putValue("showHomeBillGuide_${getUserId()}", property)
        }

    /**
     * 账单概要：收入，支出
     */
    var showHomeBillSummary: Boolean
        get() = getValue("showHomeBillSummary_${getUserId()}", true)
        set(property) {
            // Default true, so the summary reads as shown until a user turns it off.
            putValue("showHomeBillSummary_${getUserId()}", property)
        }

    /**
     * 隐藏资产金额
     */
    var isShowAssetsMoney: Boolean
        get() = getValue("isShowAssetsMoney_${getUserId()}", true)
        set(value) {
            // Default true for each user.
            putValue("isShowAssetsMoney_${getUserId()}", value)
        }

    var chatMode: Int
        get() = getValue("chatMode_${getUserId()}", 0)
        set(value) {
            // Int default 0 for each user. It is also reachable through getChatMode and
            // setChatMode below.
            putValue("chatMode_${getUserId()}", value)
        }

    /**
     * 是否在AI主页显示用户形象
     */
    var isChatHomeShowMyAvatar: Boolean
        get() = getValue("isChatHomeShowMyAvatar_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false. It is also reachable through the
            // chatHomeShowMyAvatar alias.
            putValue("isChatHomeShowMyAvatar_${getUserId()}", value)
        }

    var isChatAnalyzeGuide: Boolean
        get() = getValue("chat_analyze_guide_${getUserId()}", false)
        set(value) {
            // The key uses underscores instead of the property name, and the chatAnalyzeGuide
            // alias below writes the same key.
            putValue("chat_analyze_guide_${getUserId()}", value)
        }

    var isChatGuideVideo: Boolean
        get() = getValue("chat_guide_video_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("chat_guide_video_${getUserId()}", value)
        }

    /**
     * 用户是不是启用系统台词
     */
    var isShowRoleVoice: Boolean
        get() = getValue("isShowRoleVoice_${getUserId()}", true)
        set(value) {
            // Default true until a user writes it.
            putValue("isShowRoleVoice_${getUserId()}", value)
        }

    /**
     * 系统配置信息
     */
    var serverConfig: ServerConfig
        get() = JsonUtil.fromJson(getValue("serverConfig", ""), ServerConfig::class.java) ?: ServerConfig()
        set(value) {
            // Stored as a JSON string under a device-wide key, not as a Parcelable. The getter
            // parses it with JsonUtil and uses a new ServerConfig whenever parsing gives null.
            putValue("serverConfig", JsonUtil.toJson(value))
        }

    /**
     * 钱龄功能点
     */

    var isUseAppLockMoneyTips: Boolean
        get() = getValue("isUseAppLockMoneyTips_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("isUseAppLockMoneyTips_${getUserId()}", value)
        }

    /**
     * Per-user flag with default false.
     */
    var isUseAppLockTimeTips: Boolean
        get() = getValue("isUseAppLockTimeTips_${getUserId()}", false)
        set(value) {
            putValue("isUseAppLockTimeTips_${getUserId()}", value)
        }

    //使用外部App锁
    var isUseExternalAppLock: Boolean
        get() = getValue("isUseExternalAppLock_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("isUseExternalAppLock_${getUserId()}", value)
        }


    /**
     * 调用OpenAI的key以及到期时间
     */
    var aiApiKey: ApiKeyResp
        get() = getValue("aiApiKey", ApiKeyResp())
        set(value) = putValue("aiApiKey", value)

    /**
     * 百度长语音token以及到期时间
     */
    var asrApiToken: AsrApiTokenResp
        get() = getValue("asrApiToken", AsrApiTokenResp())
        set(value) = putValue("asrApiToken", value)

    /**
     * 用户导入账单的余额，当用户本地通知栏导入后，异步上传账单时，需要这个时间戳。
     */
    var submitBillTime: Long
        get() = getValue("submitBillTime", 0L)
        set(value) {
            // Device-wide Long with default 0 when nothing is stored.
            putValue("submitBillTime", value)
        }

    /**
     * 当前是不是上次最后的状态
     */
    var lastStatus: Boolean
        get() = getValue("lastStatus", false)
        set(value) {
            // Device-wide Boolean with default false.
            putValue("lastStatus", value)
        }


    /**
     * 设备是否上传了App 列表
     */
    var uploadStartApp: Boolean
        get() = getValue("uploadStartApp", 0L) != 0L
        set(value) = putValue("uploadStartApp", TimeUtil.currentTimeMillis())

    /**
     * 已经发送了欢迎词的时间戳
     */
    var aiChatSendRegards: Long
        get() = getValue("aiChatSendRegards_${getUserId()}", TimeUtil.currentTimeMillis())
        set(value) = putValue("aiChatSendRegards_${getUserId()}", value)

    /**
     * 今天是否创建过消息（包括主动创建的消息）
     */
    var isAiChatCreateMsg: Boolean
        get() = getValue("aiChatCreateMsg_${getUserId()}", false)
        set(value) = putValue("aiChatCreateMsg_${getUserId()}", value)

    /**
     * 百宝箱等级icon
     */
    var chatLevelIcon: ChatLevelIcon
        get() = getValue("chatLevelIcon_${getUserId()}", ChatLevelIcon())
        set(value) = putValue("chatLevelIcon_${getUserId()}", value)


    /**
     * 精灵图片上传配置
     */
    var uploadAiChatImgOssConfig: OssConfig
        get() = getValue(
            "uploadAiChatImgOssConfig_${getUserId()}", OssConfig()
        )
        set(value) = putValue("uploadAiChatImgOssConfig_${getUserId()}", value)

    /**
     * 首页交易账单上传配置
     */
    var uploadBillImgOssConfig: OssConfig
        get() = getValue(
            "uploadBillImgOssConfig_${getUserId()}", OssConfig()
        )
        set(value) = putValue("uploadBillImgOssConfig_${getUserId()}", value)

    /**
     * Each upload target has its own per-user OssConfig key, so the configurations are stored and
     * replaced independently.
     */
    var uploadAvatarOssConfig: OssConfig
        get() = getValue(
            "uploadAvatarOssConfig_${getUserId()}", OssConfig()
        )
        set(value) = putValue("uploadAvatarOssConfig_${getUserId()}", value)

    /**
     * 奶茶图片上传配置
     */
    var uploadMilkTeaOssConfig: OssConfig
        get() = getValue("uploadMilkTeaOssConfig_${getUserId()}", OssConfig())
        set(value) = putValue("uploadMilkTeaOssConfig_${getUserId()}", value)

    /**
     * 用户发送的Chat的背景图片地址
     */
    var uploadChatBgOssConfig: OssConfig
        get() = getValue("uploadChatBgOssConfig_${getUserId()}", OssConfig())
        set(value) = putValue("uploadChatBgOssConfig_${getUserId()}", value)

    /**
     * 用户自定义形象的截图上传
     */
    var uploadRoleAvatarOssConfig: OssConfig
        get() = getValue(
            "uploadRoleAvatarOssConfig_${getUserId()}", OssConfig()
        )
        set(value) = putValue("uploadRoleAvatarOssConfig_${getUserId()}", value)

    /**
     * 动态背景地址
     */
    var dynamicBgImg: String?
        get() = getValue("dynamicBgImg_${getUserId()}", "")
        set(value) = putValue("dynamicBgImg_${getUserId()}", value)

    /**
     * 第一次进入日历界面
     */
    var isFirstCalendar: Boolean
        get() = getValue("isFirstCalendar_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("isFirstCalendar_${getUserId()}", value)
        }

    /**
     * 是否显示优化提示
     */
    var isFirstShowStickerTutorial: Boolean
        get() = getValue("isFirstShowStickerTutorial_${getUserId()}", true)
        set(value) {
            // Default true for a user with nothing stored.
            putValue("isFirstShowStickerTutorial_${getUserId()}", value)
        }

    /**
     * 第一次点击动态背景
     */
    var isFirstDynamicBg: Boolean
        get() = getValue("isFirstDynamicBg_${getUserId()}", true)
        set(value) = putValue("isFirstDynamicBg_${getUserId()}", value)

    /**
     * 是否加入了桌面小组件
     */
    var isRequestPinAppWidget: Boolean
        get() = getValue("isRequestPinAppWidget", false)
        set(value) {
            // Device-wide, so all users see the same widget state.
            putValue("isRequestPinAppWidget", value)
        }

    /**
     * 「通知栏」权限通知过
     */
    var is_notification: Boolean
        get() = getValue("is_notification", false)
        set(value) {
            // Device-wide flag. The isNotification and setNotification aliases below read and
            // write this same key.
            putValue("is_notification", value)
        }

    /**
     * Per-user flag with default false.
     */
    var isNavigationManualBookkeeping: Boolean
        get() = getValue("isNavigationManualBookkeeping_${getUserId()}", false)
        set(value) {
            putValue("isNavigationManualBookkeeping_${getUserId()}", value)
        }


    /**
     * 引导过锁屏金额设置
     */
    var showFundingManageGuide: Boolean
        get() = getValue("isShowFundingManageGuide_${getUserId()}", false)
        set(value) {
            // Default false, while the showFundingFirstSetting flag below defaults to true,
            // although both keys are kept per user.
            putValue("isShowFundingManageGuide_${getUserId()}", value)
        }

    /**
     * 引导过锁屏金额设置
     */
    var showFundingFirstSetting: Boolean
        get() = getValue("isShowFundingFirstSetting_${getUserId()}", true)
        set(value) {
            // Default true per user. It is also written through setShowFundingFirstSetting below.
            putValue("isShowFundingFirstSetting_${getUserId()}", value)
        }

    /**
     * 是否引导打开应用锁权限
     */
    var showAppLockGuideSettingDialog: Boolean
        get() = getValue(
            "isShowAppLockGuideSettingDialog_${getUserId()}",
            false
        )
        set(value) {
            // Per-user flag with default false.
            putValue("isShowAppLockGuideSettingDialog_${getUserId()}", value)
        }

    /**
     * 未领取通知自动账单计划引导
     */
    var showAutoBillPlanDialog: Boolean
        get() = getValue("isShowAutoBillPlanDialog_${getUserId()}", false)
        set(value) {
            // Per-user flag. It is also reachable as isPlanChangeShown and setPlanChangeShown
            // below.
            putValue("isShowAutoBillPlanDialog_${getUserId()}", value)
        }

    /**
     * 应用通知栏，应用自动记账到AI对话框
     */
    var isAutoBillToChatNotification: Boolean
        get() = getValue("isAutoBillToChatNotification_${getUserId()}", true)
        set(value) {
            // Default true per user.
            putValue("isAutoBillToChatNotification_${getUserId()}", value)
        }


    /**
     * 清理分类弹框，显示一次
     */
    var showCateManageDialog: Boolean
        get() = getValue("showCateManageDialog_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("showCateManageDialog_${getUserId()}", value)
        }

    /**
     * 是否引导过显示通辑日历的引导
     */
    var isBillCalendarGuide: Boolean
        get() = getValue("billCalendarGuide_${getUserId()}", false)
        set(value) {
            // Per-user flag with default false.
            putValue("billCalendarGuide_${getUserId()}", value)
        }

    /**
     * Default true per user.
     */
    var showPositiveReviewGuidance: Boolean
        get() = getValue("isShowPositiveReviewGuidance_${getUserId()}", true)
        set(value) {
            putValue("isShowPositiveReviewGuidance_${getUserId()}", value)
        }

    /**
     * Per-user flag with default false.
     */
    var isShowVipReadAnimation: Boolean
        get() = getValue("isShowVipReadAnimation_${getUserId()}", false)
        set(value) {
            // Also written through setShowVipReadAnimation below.
            putValue("isShowVipReadAnimation_${getUserId()}", value)
        }

    /**
     * Default true per user.
     */
    var isShowWhisperHint: Boolean
        get() = getValue("isShowWhisperHint_${getUserId()}", true)
        set(value) {
            putValue("isShowWhisperHint_${getUserId()}", value)
        }


    /**
     * Long default 0 per user. It is also readable as settingAppLockStartTime below.
     */
    var appLockStartTime: Long
        get() = getValue("settingAppLockStartTime_${getUserId()}", 0L)
        set(value) {
            putValue("settingAppLockStartTime_${getUserId()}", value)
        }


    /**
     * Long default 0 per user. It is also readable as settingAppLockEndTime below.
     */
    var appLockEndTime: Long
        get() = getValue("settingAppLockEndTime_${getUserId()}", 0L)
        set(value) {
            putValue("settingAppLockEndTime_${getUserId()}", value)
        }

    /**
     * The Double default 0.00 selects decodeDouble, and the Double setter value selects the
     * matching encode, so both directions use the same MMKV type.
     */
    var appLockMoney: Double
        get() = getValue("settingAppLockMoney_${getUserId()}", 0.00)
        set(value) {
            putValue("settingAppLockMoney_${getUserId()}", value)
        }

    /**
     * Stored as a Double like appLockMoney, under a separate per-user key.
     */
    var appLockMoneyDay: Double
        get() = getValue("settingAppLockMoneyDay_${getUserId()}", 0.00)
        set(value) {
            putValue("settingAppLockMoneyDay_${getUserId()}", value)
        }

    /**
     * Per-user Long with default 0.
     */
    var fundingLastUpdateTime: Long
        get() = getValue("fundingLastUpdateTime_${getUserId()}", 0L)
        set(value) {
            putValue("fundingLastUpdateTime_${getUserId()}", value)
        }


    /**
     * Per-user Long with default 0. It is also written through setFundingLastDialogTime below.
     */
    var fundingLastDialogTime: Long
        get() = getValue("fundingLastDialogTime_${getUserId()}", 0L)
        set(value) {
            putValue("fundingLastDialogTime_${getUserId()}", value)
        }


    /**
     * 自动记账监听的应用包名列表
     */
    var autoAppList: String
        get() = getValue(
            "autoAppList_${getUserId()}",
            ",com.tencent.mm,com.eg.android.AlipayGphone,com.unionpay,com.taobao.taobao,com.tmall.wireless,com.ss.android.ugc.aweme,com.ss.android.ugc.aweme.lite,com.ss.android.ugc.live,com.sankuai.meituan,com.sankuai.meituan.takeoutnew,com.jingdong.app.mall,com.jd.jrapp,com.xunmeng.pinduoduo,"
        )
        set(value) {
            // The value is one comma-separated string. In the default, every entry, including the
            // first and last, is enclosed by commas. The default applies until this user stores a
            // list.
            putValue("autoAppList_${getUserId()}", value)
        }


    /**
     * Device-wide Boolean with default true.
     */
    var isSoundEffect: Boolean
        get() = getValue("soundEffect", true)
        set(value) {
            // No user suffix, so a change applies for every user on the device.
            putValue("soundEffect", value)
        }

    /**
     * 密码状态
     */
    var passwordType: Int
        get() = getValue("passwordType_${getUserId()}", 0)
        set(value) {
            // Per-user Int with default 0.
            putValue("passwordType_${getUserId()}", value)
        }


    /**
     * 用户密码
     */
    var passwordNumber: String
        get() = getValue("passwordNumber_${getUserId()}", "")
        set(value) {
            // Stored as the string given, under the current user's key. Reads return "" when
            // nothing is stored.
            putValue("passwordNumber_${getUserId()}", value)
        }

    /**
     * 支付引导前一个支付页面
     */
    var preType: Int
        get() = getValue("preType_${getUserId()}", 0)
        set(value) {
            // Per-user Int with default 0.
            putValue("preType_${getUserId()}", value)
        }

    /**
     * 用户采集到的最佳账单样式
     */
    var billStyle: Int
        get() = getValue("billStyle_${getUserId()}", 1)
        set(value) {
            // The default is 1, not 0, for a user with nothing stored.
            putValue("billStyle_${getUserId()}", value)
        }

    /**
     * 点击【引导分析】是否引导过使用教程；
     */
    var isTheFirstAnalyze: Boolean
        get() = getValue("isTheFirstAnalyze_${getUserId()}", true)
        set(value) {
            // Default true per user.
            putValue("isTheFirstAnalyze_${getUserId()}", value)
        }

    /**
     * Per-user flag with default false.
     */
    var usingFingerprint: Boolean
        get() = getValue("usingFingerprint_${getUserId()}", false)
        set(value) {
            putValue("usingFingerprint_${getUserId()}", value)
        }

    /**
     * Per-user Long with default 0.
     */
    var firstLoginDay: Long
        get() = getValue("firstLoginDay_${getUserId()}", 0L)
        set(value) {
            putValue("firstLoginDay_${getUserId()}", value)
        }

    /**
     * 结束时间
     */
    val userSettingId: Long
        get() = userSetting.calendarEndTime.toLong()

    /**
     * 获取已有账本Id集合
     */
    val userSettingIds: MutableList<Long>?
        get() {
            // Decodes userSetting and copies its sort list into a new MutableList, or gives null
            // when getAssetsSortList returns null. Edits to the returned list are not stored
            // unless userSetting is written back.
            return userSetting.getAssetsSortList()?.toMutableList()
        }

    /**
     * 自动记账计划
     */
    var autoBillPlan: Boolean
        get() = getValue("autoBill_${getUserId()}", false)
        set(value) {
            // The key is "autoBill_<userId>". The autoBill, isAutoBill, isAutoBillOn and
            // setAutoBillOn aliases below all read or write this same key.
            putValue("autoBill_${getUserId()}", value)
        }


    /*账单自动导入的是否打开*/
    var isAutoBillOpened: Boolean
        get() = getValue("autoBillOpened_${getUserId()}", false)
        set(value) {
            // Per-user flag. It is also reachable as autoBillOpened and hasOpenedAutoBill below.
            putValue("autoBillOpened_${getUserId()}", value)
        }

    /*智能账单「是否」介绍过*/
    var isAutoBillIntroduceShowed: Boolean
        get() = getValue("autoBillIntroduceShowed", false)
        set(value) {
            // Device-wide, unlike the neighbouring auto-bill flags, so it is shared by all users.
            putValue("autoBillIntroduceShowed", value)
        }


    /**
     * Per-user flag with default false.
     */
    var hasAutoBill: Boolean
        get() = getValue("hasAutoBill_${getUserId()}", false)
        set(value) {
            putValue("hasAutoBill_${getUserId()}", value)
        }

    /**
     * 点击【自动记账配置】中识别的下载按钮
     */
    var autoBillIdentifyDownInfo: IdentifyDownInfo
        get() = getValue("autoBillIdentifyDownInfo", IdentifyDownInfo())
        set(value) {
            // Device-wide Parcelable. Reads return a new IdentifyDownInfo() when nothing is
            // stored.
            putValue("autoBillIdentifyDownInfo", value)
        }

    var interceptStartActivity: InterceptData
        get() = getValue("interceptStartActivity_${getUserId()}", InterceptData())
        set(value) {
            // Per-user Parcelable. Reads return a new InterceptData() when nothing is stored.
            putValue("interceptStartActivity_${getUserId()}", value)
        }

    /**
     * 最近显示过引导提示的渠道
     */
    var lastChannel: String
        get() = getValue("lastChannel_${getUserId()}", "")
        set(value) {
            // Per-user String with default "".
            putValue("lastChannel_${getUserId()}", value)
        }

    /**
     * 最近显示过引导提示的渠道时间戳
     */
    var lastChannelTime: Long
        get() = getValue("lastChannelTime_${getUserId()}", 0L)
        set(value) {
            // Per-user Long with default 0.
            putValue("lastChannelTime_${getUserId()}", value)
        }

    /**
     * 上次使用时间戳
     */
    var lastUpdateTime: Long
        get() = getValue("lastUpdateTime_${getUserId()}", 0L)
        set(value) {
            // Per-user Long with default 0.
            putValue("lastUpdateTime_${getUserId()}", value)
        }

    /**
     * 上次使用的类型
     */
    var lastChatType: Int
        get() = getValue("lastChatType_${getUserId()}", 0)
        set(value) {
            // Per-user Int with default 0.
            putValue("lastChatType_${getUserId()}", value)
        }


    var sendSparkleTime: Long
        get() = getValue("sendSparkleTime_${getUserId()}", 0L)
        set(value) {
            // Per-user Long with default 0.
            putValue("sendSparkleTime_${getUserId()}", value)
        }


    /**
     * 上次发送降级卡时间
     */
    var sendDemotionTime: Long
        get() = getValue("sendDemotionTime_${getUserId()}", 0L)
        set(value) {
            // Per-user Long with default 0.
            putValue("sendDemotionTime_${getUserId()}", value)
        }

    /**
     * 上次发送统计卡时间
     */
    var aiChatSendStatisticsCard: Long
        get() = getValue("aiChatSendStatisticsCard_${getUserId()}", 0L)
        set(value) {
            // Per-user Long with default 0.
            putValue("aiChatSendStatisticsCard_${getUserId()}", value)
        }

    var updateConfig: UpdateConfig
        get() = getValue("updateConfig_${getUserId()}", UpdateConfig())
        set(value) {
            // Per-user Parcelable. Reads return a new UpdateConfig() when nothing is stored.
            putValue("updateConfig_${getUserId()}", value)
        }

    /**
     * 更新版本弹框的提醒日期
     */
    var updateConfigDialogTime: Long
        get() = getValue("updateConfigDialogTime_${getUserId()}", 0L)
        set(value) {
            // Per-user Long with default 0.
            putValue("updateConfigDialogTime_${getUserId()}", value)
        }


    /**
     * 上一次退出应用时的详情滚动位置
     */
    var lastDetailStayPosition: Int
        get() = getValue(
            "lastDetailStayPosition_${getUserId()}", 0
        )
        set(value) {
            // Per-user Int with default 0. It is also read by getLastPageIndex below.
            putValue("lastDetailStayPosition_${getUserId()}", value)
        }


    /**
     * Declared nullable, but the Voice() default means a read never gives null. Assigning null
     * matches no branch in putValue, so nothing is written and the previous value stays.
     */
    var ttsConfig: Voice?
        get() = getValue(
            "ttsConfig_${getUserId()}", Voice()
        )
        set(value) {
            putValue("ttsConfig_${getUserId()}", value)
        }

    /**
     * Stored as a JSON string under a device-wide key. An empty or missing value reads as null,
     * and anything else is parsed by JsonUtil into a JSONObject.
     */
    val orderInfo
        get() = getValue("orderInfo", "").let { value ->
            if (value.isEmpty()) null else JsonUtil.fromJson(value, JSONObject::class.java)
        }

    fun setOrderInfo(obj: JSONObject?) {
        // Stores whatever JsonUtil.toJson produces. Reading back depends on that text being
        // parseable into a JSONObject again.
        putValue("orderInfo", JsonUtil.toJson(obj))
    }

    /**********************折扣相关 start **********************/
    fun getDiscountConfig() = getValue(
        "discountConfig_${getUserId()}", DiscountConfig()
    )

    /**
     * Per-user Parcelable. The discountConfig property below wraps this pair.
     */
    fun setDiscountConfig(discountConfig: DiscountConfig) =
        putValue("discountConfig_${getUserId()}", discountConfig)
    /**********************折扣相关 end **********************/


    /* Java-style accessors that Kotlin callers use on the properties above. */
    @JvmName("getAndroidIdOf") fun getAndroidId() = androidId
    /**
     * Each property above already compiles to JVM getters and setters with these exact names, such
     * as getAsrApiToken(). These explicit functions therefore take an "Of" JvmName to get distinct
     * JVM signatures, while Kotlin callers still use the plain names.
     */
    @JvmName("getAsrApiTokenOf") fun getAsrApiToken() = asrApiToken
    @JvmName("getAssetsIdOf") fun getAssetsId() = assetsId
    @JvmName("getAssetsIdChatOf") fun getAssetsIdChat() = assetsIdChat
    @JvmName("getAutoAppListOf") fun getAutoAppList() = autoAppList
    @JvmName("getBillStyleOf") fun getBillStyle() = billStyle
    @JvmName("getChatLevelIconOf") fun getChatLevelIcon() = chatLevelIcon
    @JvmName("getChatModeOf") fun getChatMode() = chatMode
    @JvmName("getCurrentDynamicProcessOf") fun getCurrentDynamicProcess() = currentDynamicProcess
    @JvmName("getCustomBgImgOf") fun getCustomBgImg() = customBgImg
    @JvmName("getDefaultBookOf") fun getDefaultBook() = defaultBook
    @JvmName("getDefaultBookIdOf") fun getDefaultBookId() = defaultBookId
    @JvmName("getDynamicBgImgOf") fun getDynamicBgImg() = dynamicBgImg
    @JvmName("getLastChatTypeOf") fun getLastChatType() = lastChatType
    @JvmName("getOaidOf") fun getOaid() = oaid
    @JvmName("getPasswordNumberOf") fun getPasswordNumber() = passwordNumber
    @JvmName("getPasswordTypeOf") fun getPasswordType() = passwordType
    @JvmName("getRoleOf") fun getRole() = role
    @JvmName("getSelectPreinstallRoleOf") fun getSelectPreinstallRole() = selectPreinstallRole
    @JvmName("getServerConfigOf") fun getServerConfig() = serverConfig
    @JvmName("getTtsConfigOf") fun getTtsConfig() = ttsConfig
    @JvmName("getUpdateConfigOf") fun getUpdateConfig() = updateConfig
    @JvmName("getUserOf") fun getUser() = user
    @JvmName("getUserSettingOf") fun getUserSetting() = userSetting
    @JvmName("getVideoLikeStatusOf") fun getVideoLikeStatus() = videoLikeStatus
    @JvmName("getUserSettingIdsOf") fun getUserSettingIds() = userSettingIds
    @JvmName("getOrderInfoOf") fun getOrderInfo() = orderInfo
    /**
     * Setters follow the same rule: setAssetsId(Long) would share its JVM signature with the
     * assetsId property's generated setter, so it is renamed.
     */
    @JvmName("setAssetsIdOf") fun setAssetsId(value: Long) { assetsId = value }
    @JvmName("setAutoAppListOf") fun setAutoAppList(value: String) { autoAppList = value }
    @JvmName("setAutoBillToChatNotificationOf") fun setAutoBillToChatNotification(value: Boolean) { isAutoBillToChatNotification = value }
    @JvmName("setBillStyleOf") fun setBillStyle(value: Int) { billStyle = value }
    @JvmName("setChatHomeShowMyAvatarOf") fun setChatHomeShowMyAvatar(value: Boolean) { isChatHomeShowMyAvatar = value }
    @JvmName("setChatModeOf") fun setChatMode(value: Int) { chatMode = value }
    @JvmName("setClickActiveByIdOf") fun setClickActiveById(value: String) { clickActiveById = value }
    @JvmName("setClickQuickBookkeepingPartsOf") fun setClickQuickBookkeepingParts(value: Boolean) { isClickQuickBookkeepingParts = value }
    @JvmName("setCurrentDynamicProcessOf") fun setCurrentDynamicProcess(value: Int) { currentDynamicProcess = value }
    @JvmName("setCustomBgImgOf") fun setCustomBgImg(value: String?) { customBgImg = value }
    @JvmName("setDynamicBgImgOf") fun setDynamicBgImg(value: String?) { dynamicBgImg = value }
    @JvmName("setFirstDynamicBgOf") fun setFirstDynamicBg(value: Boolean) { isFirstDynamicBg = value }
    @JvmName("setFirstShowStickerTutorialOf") fun setFirstShowStickerTutorial(value: Boolean) { isFirstShowStickerTutorial = value }
    @JvmName("setFundingLastDialogTimeOf") fun setFundingLastDialogTime(value: Long) { fundingLastDialogTime = value }
    @JvmName("setHasAutoBillOf") fun setHasAutoBill(value: Boolean) { hasAutoBill = value }
    @JvmName("setLastDetailStayPositionOf") fun setLastDetailStayPosition(value: Int) { lastDetailStayPosition = value }
    @JvmName("setNotifyPermissionOf") fun setNotifyPermission(value: Boolean) { isNotifyPermission = value }
    @JvmName("setOneRoleGreetingOf") fun setOneRoleGreeting(value: Boolean) { isOneRoleGreeting = value }
    @JvmName("setPasswordNumberOf") fun setPasswordNumber(value: String) { passwordNumber = value }
    @JvmName("setPasswordTypeOf") fun setPasswordType(value: Int) { passwordType = value }
    @JvmName("setRequestPinAppWidgetOf") fun setRequestPinAppWidget(value: Boolean) { isRequestPinAppWidget = value }
    @JvmName("setSelectPreinstallRoleOf") fun setSelectPreinstallRole(value: PresetsCharacter) { selectPreinstallRole = value }
    @JvmName("setShowBillDateOf") fun setShowBillDate(value: Boolean) { showBillDate = value }
    @JvmName("setShowHomeBillGuideOf") fun setShowHomeBillGuide(value: Boolean) { showHomeBillGuide = value }
    @JvmName("setShowHomeBillSummaryOf") fun setShowHomeBillSummary(value: Boolean) { showHomeBillSummary = value }
    @JvmName("setShowVipReadAnimationOf") fun setShowVipReadAnimation(value: Boolean) { isShowVipReadAnimation = value }
    @JvmName("setTheFirstAnalyzeOf") fun setTheFirstAnalyze(value: Boolean) { isTheFirstAnalyze = value }
    @JvmName("setUserSettingOf") fun setUserSetting(value: UserSetting) { userSetting = value }
    @JvmName("setUsingFingerprintOf") fun setUsingFingerprint(value: Boolean) { usingFingerprint = value }
    @JvmName("setUserOf") fun setUser(value: User) { user = value }
    @JvmName("setCompletedPaymentGuideOf") fun setCompletedPaymentGuide(value: Boolean) { isCompletedPaymentGuide = value }
    @JvmName("setChatGuideVideoOf") fun setChatGuideVideo(value: Boolean) { isChatGuideVideo = value }
    @JvmName("setFirstCalendarOf") fun setFirstCalendar(value: Boolean) { isFirstCalendar = value }
    @JvmName("setNavigationManualBookkeepingOf") fun setNavigationManualBookkeeping(value: Boolean) { isNavigationManualBookkeeping = value }
    @JvmName("setPaymentGuideLoginOf") fun setPaymentGuideLogin(value: Boolean) { isPaymentGuideLogin = value }
    @JvmName("setPlayOtherVideoOf") fun setPlayOtherVideo(value: Boolean) { isPlayOtherVideo = value }
    @JvmName("setPrivacyAgreeOf") fun setPrivacyAgree(value: Boolean) { isPrivacyAgree = value }
    @JvmName("setShowFundingFirstSettingOf") fun setShowFundingFirstSetting(value: Boolean) { showFundingFirstSetting = value }
    @JvmName("setUseExternalAppLockOf") fun setUseExternalAppLock(value: Boolean) { isUseExternalAppLock = value }
    @JvmName("setVideoLikeStatusOf") fun setVideoLikeStatus(value: String?) { videoLikeStatus = value }
    /**
     * A Boolean property whose name starts with "is" compiles to a getter of that same name, such
     * as isAutoBillToChatNotification(), so each of these functions needs its own JvmName.
     */
    @JvmName("isAutoBillToChatNotificationOf") fun isAutoBillToChatNotification() = isAutoBillToChatNotification
    @JvmName("isChatGuideVideoOf") fun isChatGuideVideo() = isChatGuideVideo
    @JvmName("isChatHomeShowMyAvatarOf") fun isChatHomeShowMyAvatar() = isChatHomeShowMyAvatar
    @JvmName("isFirstDynamicBgOf") fun isFirstDynamicBg() = isFirstDynamicBg
    @JvmName("isFirstShowStickerTutorialOf") fun isFirstShowStickerTutorial() = isFirstShowStickerTutorial
    @JvmName("isNavigationManualBookkeepingOf") fun isNavigationManualBookkeeping() = isNavigationManualBookkeeping
    @JvmName("isPrivacyAgreeOf") fun isPrivacyAgree() = isPrivacyAgree
    @JvmName("isRequestPinAppWidgetOf") fun isRequestPinAppWidget() = isRequestPinAppWidget
    @JvmName("isShowRoleVoiceOf") fun isShowRoleVoice() = isShowRoleVoice
    @JvmName("isShowVipReadAnimationOf") fun isShowVipReadAnimation() = isShowVipReadAnimation
    @JvmName("isVipOf") fun isVip() = isVip
    @JvmName("isPlayOtherVideoOf") fun isPlayOtherVideo() = isPlayOtherVideo
    @JvmName("isOneRoleGreetingOf") fun isOneRoleGreeting() = isOneRoleGreeting
    /**
     * These properties compile to getters such as getShowHomeBillGuide(), so the is-named
     * functions here have no JVM twin and need no JvmName. The same holds for the next three and
     * for isShowFundingManageGuide.
     */
    fun isShowHomeBillGuide() = showHomeBillGuide
    fun isShowHomeBillSummary() = showHomeBillSummary
    fun isUploadStartApp() = uploadStartApp
    fun isUsingFingerprint() = usingFingerprint
    /**
     * Renamed because the isShowBillDate property below compiles to a getter with exactly this
     * name and signature.
     */
    @JvmName("isShowBillDateOf") fun isShowBillDate() = showBillDate
    @JvmName("isShowCateManageDialogOf") fun isShowCateManageDialog() = showCateManageDialog
    fun isShowFundingManageGuide() = showFundingManageGuide

    /* Other names callers use for the settings above. */

    /** Paid member whose VIP has not expired: the check every VIP-only feature asks. */
    fun isUserActive() = user.isVip()

    /**
     * The getter of a Boolean property named isUserActive would compile to isUserActive(), the
     * same as the function above, so the getter is renamed.
     */
    val isUserActive: Boolean @JvmName("isUserActiveValue") get() = isUserActive()

    /**
     * Its getter would otherwise compile to getUserId(), clashing with the function of that name.
     */
    val userId: Long @JvmName("userIdValue") get() = getUserId()

    /** [User.vipStatus]: 0 never VIP, 1 expired, 2 active. */
    fun getVipStatus() = user.vipStatus

    /**
     * Same value as getVipStatus under a second name.
     */
    fun getVipState() = user.vipStatus

    /**
     * Both accessors get the JVM name discountConfigValue. The getter takes no argument and the
     * setter takes one, so they remain distinct, and neither collides with getDiscountConfig or
     * setDiscountConfig.
     */
    var discountConfig: DiscountConfig
        @JvmName("discountConfigValue") get() = getDiscountConfig()
        @JvmName("discountConfigValue") set(value) { setDiscountConfig(value) }

    /**
     * Another read of defaultBook, so each access decodes the stored Book again.
     */
    val default get() = defaultBook

    /**
     * Reads defaultBookId, which in turn decodes defaultBook.
     */
    val spDefaultBookId get() = defaultBookId

    /**
     * Returns the role stored for the current user, or the default described on role.
     */
    fun getCurrentRole() = role

    /**
     * Writes the role under the current user's key, like assigning role directly.
     */
    fun saveRole(value: Role) { role = value }

    /**
     * Writes under the same per-user key as selectPreinstallRole.
     */
    fun saveSelectRole(value: PresetsCharacter) { selectPreinstallRole = value }

    /**
     * Reads the same per-user value as selectPreinstallRole.
     */
    val presetsCharacter get() = selectPreinstallRole

    /**
     * Writes under the same per-user key as chatLevelIcon.
     */
    fun saveIcon(value: ChatLevelIcon) { chatLevelIcon = value }

    /**
     * getTTSConfig and getAudioConfig both read the same per-user ttsConfig key.
     */
    fun getTTSConfig() = ttsConfig

    fun getAudioConfig() = ttsConfig

    /**
     * getUserNewSetting and setUserNewSetting use the same per-user key as userSetting.
     */
    fun getUserNewSetting() = userSetting

    fun setUserNewSetting(value: UserSetting) { userSetting = value }

    /**
     * A null URL writes nothing, for the same reason as with ttsConfig.
     */
    fun setDynamicBgUrl(value: String?) { dynamicBgImg = value }

    /**
     * Reads the same per-user key as lastDetailStayPosition.
     */
    fun getLastPageIndex() = lastDetailStayPosition

    /**
     * The getter and setter are renamed so they do not clash with the getAutoBill and setAutoBill
     * accessors that isAutoBill below generates.
     */
    var autoBill: Boolean
        @JvmName("autoBillValue") get() = autoBillPlan
        @JvmName("setAutoBillValue") set(value) { autoBillPlan = value }

    /**
     * Its JVM getter is isAutoBill(), which is why the function of that name below carries
     * JvmName.
     */
    var isAutoBill: Boolean
        get() = autoBillPlan
        set(value) { autoBillPlan = value }

    /**
     * Renamed to avoid the getter generated for the isAutoBill property just above.
     */
    @JvmName("isAutoBillOf") fun isAutoBill() = autoBillPlan

    /**
     * Another read of autoBillPlan under a different name.
     */
    fun isAutoBillOn() = autoBillPlan

    /**
     * Writes through autoBillPlan, like the other aliases.
     */
    fun setAutoBillOn(value: Boolean) { autoBillPlan = value }

    /**
     * Without the rename, this setter would compile to setAutoBillOpened(boolean), the same
     * signature as the setter of isAutoBillOpened. The getter becomes getAutoBillOpened and needs
     * no rename.
     */
    @set:JvmName("setAutoBillOpenedAlias")
    var autoBillOpened: Boolean
        get() = isAutoBillOpened
        set(value) { isAutoBillOpened = value }

    /**
     * Reads the same key as isAutoBillOpened.
     */
    fun hasOpenedAutoBill() = isAutoBillOpened

    /**
     * Writes the same key as isAutoBillOpened.
     */
    fun setHasOpenedAutoBill(value: Boolean) { isAutoBillOpened = value }

    /**
     * Device-wide, because it reads isAutoBillIntroduceShowed.
     */
    fun isIntroduceShown() = isAutoBillIntroduceShowed

    /**
     * Writes the device-wide isAutoBillIntroduceShowed key.
     */
    fun setIntroduceShown(value: Boolean) { isAutoBillIntroduceShowed = value }

    /**
     * Reads the per-user showAutoBillPlanDialog key.
     */
    fun isPlanChangeShown() = showAutoBillPlanDialog

    /**
     * Writes the per-user showAutoBillPlanDialog key.
     */
    fun setPlanChangeShown(value: Boolean) { showAutoBillPlanDialog = value }

    /**
     * Compiles to getColorOs15Float(), which does not clash with isColorOs15Float's getter, so it
     * needs no JvmName.
     */
    val colorOs15Float get() = isColorOs15Float

    /**
     * Reads the same device-wide isColorOs15Float key.
     */
    fun isColorOs15FixEnabled() = isColorOs15Float

    /**
     * Writes the same device-wide isColorOs15Float key.
     */
    fun setColorOs15FixEnabled(value: Boolean) { isColorOs15Float = value }

    /**
     * This getter compiles to isNotification(), which is why the function below is renamed.
     */
    val isNotification get() = is_notification

    @JvmName("isNotificationOf") fun isNotification() = is_notification

    /**
     * This property's getter compiles to isShowBillDate(), which is why the earlier function of
     * that name carries JvmName.
     */
    val isShowBillDate get() = showBillDate

    /**
     * Same situation as isShowBillDate: the earlier isShowCateManageDialog function is renamed to
     * make room for this getter.
     */
    val isShowCateManageDialog get() = showCateManageDialog

    /**
     * Writes the device-wide is_notification key.
     */
    fun setNotification(value: Boolean) { is_notification = value }

    /**
     * The setter would otherwise compile to setBillPopupVipDialog(boolean), the name already taken
     * by isBillPopupVipDialog's setter.
     */
    @set:JvmName("setBillPopupVipDialogAlias")
    var billPopupVipDialog: Boolean
        get() = isBillPopupVipDialog
        set(value) { isBillPopupVipDialog = value }

    /**
     * Renamed setter for the same reason: isChatAnalyzeGuide already generates
     * setChatAnalyzeGuide.
     */
    @set:JvmName("setChatAnalyzeGuideAlias")
    var chatAnalyzeGuide: Boolean
        get() = isChatAnalyzeGuide
        set(value) { isChatAnalyzeGuide = value }

    /**
     * isChatHomeShowMyAvatar already generates setChatHomeShowMyAvatar, and the explicit setter
     * above is renamed with "Of", so this alias needs a third name.
     */
    @set:JvmName("setChatHomeShowMyAvatarAlias")
    var chatHomeShowMyAvatar: Boolean
        get() = isChatHomeShowMyAvatar
        set(value) { isChatHomeShowMyAvatar = value }

    /**
     * isShowRoleVoice already generates setShowRoleVoice, so this setter is renamed.
     */
    @set:JvmName("setShowRoleVoiceAlias")
    var showRoleVoice: Boolean
        get() = isShowRoleVoice
        set(value) { isShowRoleVoice = value }

    /**
     * isRequestPinAppWidget already generates setRequestPinAppWidget, so this setter is renamed.
     */
    @set:JvmName("setRequestPinAppWidgetAlias")
    var requestPinAppWidget: Boolean
        get() = isRequestPinAppWidget
        set(value) { isRequestPinAppWidget = value }

    /**
     * Read-only alias. Writing still goes through appLockMoney.
     */
    val settingAppLockMoney get() = appLockMoney

    /**
     * Read-only alias for appLockMoneyDay.
     */
    val settingAppLockMoneyDay get() = appLockMoneyDay

    /**
     * Read-only alias for appLockStartTime.
     */
    val settingAppLockStartTime get() = appLockStartTime

    /**
     * Read-only alias for appLockEndTime.
     */
    val settingAppLockEndTime get() = appLockEndTime

    /** Auto-bill status shown in the notification bar. */
    fun isNotificationBarEnabled() = getValue("notificationBarEnabled_${getUserId()}", false)

    /**
     * Kept only through this function pair, with no property, under a per-user key that defaults
     * to false.
     */
    fun setNotificationBarEnabled(value: Boolean) = putValue("notificationBarEnabled_${getUserId()}", value)

    /** The floating window is preferred over the accessibility overlay for auto-bill. */
    fun isAutoFloatPreferred() = getValue("autoFloatPreferred_${getUserId()}", false)

    /**
     * Per-user Boolean written under the same key that isAutoFloatPreferred reads.
     */
    fun setAutoFloatPreferred(value: Boolean) = putValue("autoFloatPreferred_${getUserId()}", value)

    /**
     * Times the VIP page's keep-you dialog has been asked for; each read counts one, so the page's
     * "at most 3 times" rule holds.
     */
    fun getRetainCount(): Int {
        // Reads the per-user counter, with 0 when unset.
        val count = getValue("retainCount_${getUserId()}", 0)
        // Stores the next value before returning, so the first call returns 0 and leaves 1, and
        // the fourth call returns 3. Every call counts, whether or not the dialog is shown
        // afterwards.
        putValue("retainCount_${getUserId()}", count + 1)
        // Returns the value from before the increment.
        return count
    }

    /**
     * Per-user flag with default false.
     */
    var firstMsgCreated: Boolean
        get() = getValue("firstMsgCreated_${getUserId()}", false)
        set(value) = putValue("firstMsgCreated_${getUserId()}", value)

    /**
     * Per-user Long with default 0.
     */
    var firstMsgTime: Long
        get() = getValue("firstMsgTime_${getUserId()}", 0L)
        set(value) = putValue("firstMsgTime_${getUserId()}", value)

    /**
     * Per-user Int with default 0, stored through decodeInt and encode.
     */
    var sendGuideCount: Int
        get() = getValue("sendGuideCount_${getUserId()}", 0)
        set(value) = putValue("sendGuideCount_${getUserId()}", value)

    /**
     * Per-user flag with default false.
     */
    var ocrIntroShown: Boolean
        get() = getValue("ocrIntroShown_${getUserId()}", false)
        set(value) = putValue("ocrIntroShown_${getUserId()}", value)

    /**
     * Per-user flag with default false.
     */
    var ocrRedDotHidden: Boolean
        get() = getValue("ocrRedDotHidden_${getUserId()}", false)
        set(value) = putValue("ocrRedDotHidden_${getUserId()}", value)


    fun removeValue(key: String) {
        // Removes the key from the shared multi-process store, so other processes no longer see
        // it. When defaultMMKV returns null, this does nothing.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.removeValueForKey(key)
    }

    /**
     * 按默认值的类型写入MMKV，不支持的类型不写入
     */
    fun <T> putValue(key: String, value: T) {
        // Dispatches on the runtime type of the boxed value, with Parcelable checked last. A null
        // value, or a type not listed here, matches no branch, so nothing is written and any
        // earlier value stays. The store is opened with a null crypt key.
        when (value) {
            is Long -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
            is String -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
            is Int -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
            is Boolean -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
            is Float -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
            is Double -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
            is Parcelable -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)?.encode(key, value)
        }
    }

    /**
     * 按默认值的类型从MMKV读取，读取不到时返回默认值
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T {
        // The default's type selects the decode call, and a Parcelable default supplies the class
        // used to rebuild the object. A null default, or one of an unlisted type, goes to else and
        // is returned without any read. If defaultMMKV returns null, or decoding gives null, the
        // default is returned.
        return when (defaultValue) {
            is Long -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeLong(key, defaultValue) ?: defaultValue

            is String -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeString(key, defaultValue) ?: defaultValue

            is Int -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeInt(key, defaultValue) ?: defaultValue

            is Boolean -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeBool(key, defaultValue) ?: defaultValue

            is Float -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeFloat(key, defaultValue) ?: defaultValue

            is Double -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeDouble(key, defaultValue) ?: defaultValue

            is Parcelable -> MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                ?.decodeParcelable(key, (defaultValue as Parcelable).javaClass) ?: defaultValue

            else -> defaultValue
        } as T
    }
}
