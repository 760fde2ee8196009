/*
 * Decides, on every launch, which screen the user should see next, then finishes itself without
 * animation. onCreate inflates the layout, adds the status bar height to the top spacer, and hands
 * off to dispatchLaunch. dispatchLaunch works out a numeric launch status from the intent, logs
 * the launch type and way, and routes to login, the questionnaire, VIP, role creation or the main
 * screen. The isMain, isVip, clazz and json fields are filled from intent extras before
 * navigateToMain reads them, so that order must hold. Launcher.launch writes STATUS as a string,
 * which is the form dispatchLaunch reads first.
 */
package com.alrador.xiaoben.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.databinding.ActivitySplashBinding
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.viewmodel.activity.SplashViewModel
import com.alrador.xiaoben.ui.activity.aichat.CreateRoleActivity
import com.alrador.xiaoben.ui.activity.aichat.CreateRolePresetActivity
import com.alrador.xiaoben.ui.activity.shortcut.QuestionnaireSurveyActivity
import com.alrador.xiaoben.ui.activity.user.LoginActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.utils.BackgroundHelper
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.openActivityByName
import com.alrador.xiaoben.utils.shouldShowInterstitial
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var binding: ActivitySplashBinding
    /**
     * Status values handled below: 0 none, 1 deep link, 2 widget, 3 import, 4 the default from
     * Launcher.launch, 5 push, 6 floating window, 7 shortcut.
     */
    private var launchStatus = 0
    private var isHotStart = false
    private var isPreviouslyLaunched = false
    private var clazz: String? = null
    private var json: String? = null
    private var isMain = false
    private var isVip = false
    private val splashViewModel: SplashViewModel by viewModels<SplashViewModel>()
    private var isProcessFresh = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivitySplashBinding.inflate(this.layoutInflater)

        val inflate = binding.root
        val systemBarHeight = DimensionUtils.getStatusBarHeight(this)
        val space = binding.spaceView
        val tps = space.layoutParams
        // MATCH_PARENT and WRAP_CONTENT are negative, so only a fixed height grows; the padding is
        // added in either case.
        if (tps.height >= 0) {
            tps.height += systemBarHeight
            space.layoutParams = tps
        }
        space.setPadding(space.paddingLeft, space.paddingTop + systemBarHeight, space.paddingRight, space.paddingBottom)
        this.setContentView(inflate)

        this.dispatchLaunch(savedInstanceState)
    }

    private fun dispatchLaunch(savedInstanceState: Bundle?) {
        val appInstalled = SpUtil.isPrivacyAgree()
        this.isProcessFresh = XiaoBenApplication.isFreshProcess
        this.isHotStart = BackgroundHelper.isUiActivityVisible
        this.isPreviouslyLaunched = BackgroundHelper.isMainActivityVisible

        var addition: Uri? = null
        // STATUS may be a string, as Launcher.launch writes it, or an int; the string is tried
        // first and getIntExtra is the fallback. Example: "5" gives 5, and no extra gives 0.
        this.launchStatus = runCatching { this.intent.getStringExtra("STATUS")?.toIntOrNull() }.getOrNull()
            ?: this.intent.getIntExtra("STATUS", 0)
        when {
            // Runs only when no explicit status was passed. The "xiaoben" scheme becomes a deep
            // link whose page and json query parameters are the target and its payload; any other
            // scheme is treated as an import of the data Uri.
            this.launchStatus == 0 && this.intent.action == Intent.ACTION_VIEW -> {
                when (this.intent.scheme) {
                    "xiaoben" -> {
                        this.launchStatus = 1
                        val data = intent.data
                        this.clazz = data?.getQueryParameter("page")
                        this.json = data?.getQueryParameter("json")
                    }
                    else -> {
                        this.launchStatus = 3
                        addition = intent.data
                    }
                }
            }
            // A share without EXTRA_STREAM leaves the status at 0.
            this.launchStatus == 0 && this.intent.action == Intent.ACTION_SEND -> {
                this.intent.extras?.let { extras ->
                    if (extras.containsKey(Intent.EXTRA_STREAM)) {
                        this.launchStatus = 3
                        addition = extras[Intent.EXTRA_STREAM] as Uri?
                    }
                }
            }
        }

        // Status 4 forces isAdGap to true, so an explicit Launcher.launch call never takes the
        // early exit below.
        val isAdGap = if (this.launchStatus == 4) true else this.shouldShowInterstitial()
        // A plain re-entry, meaning not the task root, no ad gap and the main activity already
        // visible, just closes the splash and leaves the existing stack as it is.
        if (this.launchStatus == 0 && this.isTaskRoot.not() && isAdGap.not() && this.isPreviouslyLaunched) {
            BackgroundHelper.setSkipLockCheck(false)
            finish()
            return
        }

        BackgroundHelper.setSkipLockCheck(true)

        val user = SpUtil.getUser()
        val uid = user.userId
        val isVipMember = user.isVip()

        // Chooses the launch-type label: with no hot start it splits on a fresh versus a recreated
        // process, and with a hot start it splits on whether the interstitial gap has elapsed.
        val event = when {
            this.isHotStart.not() -> if (this.isProcessFresh) "冷启动" else "重绘启动"
            isAdGap -> "热启动超时"
            else -> "热启动未超时"
        }
        // Statuses 0, 4 and any unknown value share the last label.
        val scheme = when (this.launchStatus) {
            1 -> "DeepLink"
            2 -> "小组件"
            3 -> "账单导入"
            5 -> "推送"
            6 -> "浮窗启动"
            7 -> "快捷启动"
            else -> "其他"
        }

        PrefsWriter.putAll(this, "xb_app_launch", mapOf("launch_type" to event, "launch_way" to scheme))
        trackEvent("app_launch", mapOf("launch_type" to event, "launch_way" to scheme))

        // When the main activity is already running, a VIP target (unless ignoreVip) opens
        // VipActivity with source 105 for widgets and -1 otherwise. The forced statuses open the
        // target directly, or defer it through setPendingNotification when a password is required.
        fun navigateToMain(hasCharacter: Boolean, ignoreVip: Boolean) {
            if (this.isPreviouslyLaunched) {
                if (ignoreVip.not() && this.isVip) {
                    val sourceType = if (this.launchStatus == 2) 105 else -1
                    VipActivity.start(this, sourceType)
                    this.finish()
                    return
                }
                val forcedStart = (this.launchStatus in 1..2) || this.launchStatus == 5 || this.launchStatus == 6 || this.launchStatus == 7
                if (forcedStart) {
                    if (BackgroundHelper.isNeedPassword) {
                        BackgroundHelper.setPendingNotification(this.clazz, this.json)
                    } else {
                        openActivityByName(this, this.clazz, this.json)
                    }
                }
                finish()
            } else {
                // With no stored role it requests character info and returns without finishing;
                // the characterInfo observer then finishes through navigateNext.
                if (hasCharacter.not()) {
                    splashViewModel.getUserCharacterInfo()
                    return
                }
                if (ignoreVip.not() && this.isVip) {
                    val sourceType = if (this.launchStatus == 2) 105 else -1
                    val jsonWithSource = "{\"SOURCE_TYPE\":$sourceType}"
                    MainActivity.launchPage(this, VipActivity::class.java.name, jsonWithSource)
                    this.finish()
                    return
                }
                // A non-main target flagged isMain is hosted inside MainActivity. Otherwise forced
                // statuses try to open the target by name and fall back to MainActivity when that
                // returns false.
                if (this.clazz != MainActivity::class.java.name && this.isMain) {
                    MainActivity.launchPage(this, this.clazz, this.json)
                } else {
                    val forcedStart = (this.launchStatus in 1..2) || this.launchStatus == 5 || this.launchStatus == 6 || this.launchStatus == 7
                    if (forcedStart) {
                        if (openActivityByName(this, this.clazz, this.json).not()) {
                            MainActivity.launch(this, 0)
                        }
                    } else {
                        MainActivity.launch(this, 0)
                    }
                }
                finish()
            }
        }

        // Receives the view model result. A success with a stored role id above 0 goes to main;
        // otherwise it goes to one of the two role-creation screens, chosen by the server config
        // flag.
        fun navigateNext(result: Result2<Role>) {
            val hasCharacter = result.isSuccess && SpUtil.getRole().id > 0L
            if (hasCharacter) {
                MainActivity.launch(this)
            } else if (ServerConfig.get().isOpenCharacter1) {
                CreateRolePresetActivity.start(this)
            } else {
                CreateRoleActivity.launch(this)
            }
            this.finish()
        }

        // Registered before any getUserCharacterInfo call so the result is not missed; the
        // observer is bound to this activity's lifecycle.
        this.splashViewModel.characterInfo.observe(this) { navigateNext(it) }
        // Activation is reported once: only after privacy consent, only if not already uploaded,
        // and only for accounts created at most one day ago.
        if (appInstalled && SpUtil.isUploadStartApp().not()) {
            val createTime = user.createTime
            val dayCount = DateUtil.getDaysAgo(createTime)
            if (dayCount <= 1) {
                splashViewModel.activate()
            }
        }

        val hasCharacter = SpUtil.getRole().id > 0L

        if (this.launchStatus == 7) {
            val className = this.intent.getStringExtra("CLAZZ")
            // The questionnaire shortcut is allowed before login, or when no role exists.
            if ((uid <= 0L || hasCharacter.not()) && className == QuestionnaireSurveyActivity::class.java.name) {
                QuestionnaireSurveyActivity.start(this, 1)
                this.finish()
                return
            }
        }

        // A uid of 0 or below counts as logged out.
        if (uid <= 0L) {
            LoginActivity.launch(this)
            this.finish()
            return
        }

        when (this.launchStatus) {
            5, 6, 7 -> {
                // IS_MAIN defaults to true and HAS_VIP to false when the sender omits them.
                this.isMain = this.intent.getBooleanExtra("IS_MAIN", true)
                this.isVip = this.intent.getBooleanExtra("HAS_VIP", false)
                this.clazz = this.intent.getStringExtra("CLAZZ")
                this.json = this.intent.getStringExtra("JSON")
            }
            3 -> {
                // A missing Uri shows a toast and reopens main only if it is not already running;
                // in every case the splash ends here without further routing.
                if (addition == null) {
                    this.showToast(R.string.file_acquisition_failed_hint)
                    if (isPreviouslyLaunched.not()) {
                        MainActivity.launch(this, 0)
                    }
                }
                this.finish()
                return
            }
            2 -> {
                this.clazz = intent.getStringExtra("CLAZZ")
                this.json = this.intent.getStringExtra("JSON")
                this.isMain = this.intent.getBooleanExtra("IS_MAIN", true)
                this.isVip = this.intent.getBooleanExtra("HAS_VIP", false)
                val jsonString = this.intent?.getStringExtra("APP_WIDGET_JSON")
                val parts = JsonUtil.fromJson(jsonString, PartData::class.java)
                // Transparency becomes a percentage with truncation: 0.355 gives 35 and then
                // "35%".
                val opacity = parts?.backgroundTransparency
                trackEvent("widget_manage", mapOf("action" to "使用小组件", "widget"
                    to mapOf("name" to parts?.barLabel, "is_vip_exclusive" to this.isVip, "background_color"
                    to parts?.backgroundColor, "background_transparency"
                    to opacity?.let { ((it * 100).toInt().toString()) + "%" })))
            }
        }

        // Paying members skip the VIP upsell entirely.
        if (isVipMember) {
            navigateToMain(hasCharacter, ignoreVip = true)
            return
        }
        // Non-members take the full route when the interstitial gap has elapsed or main is not
        // running yet.
        if (isAdGap || isPreviouslyLaunched.not()) {
            navigateToMain(hasCharacter, ignoreVip = false)
            return
        }
        // What remains is main running with no gap; a VIP target uses source 103 here for widgets,
        // unlike 105 inside navigateToMain.
        if (this.isVip) {
            val sourceType = if (this.launchStatus == 2) 103 else -1
            VipActivity.start(this, sourceType)
            this.finish()
            return
        }
        openActivityByName(this, this.clazz, this.json)
        this.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so the splash cannot be dismissed by the user.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun finish() {
        this.overridePendingTransition(0, 0)
        super.finish()
    }

    /**
     * Pins fontScale to 1 on the incoming context's resources before attaching, so the system font
     * size does not change the layout.
     */
    override fun attachBaseContext(newBase: Context?) {
        val resources = newBase?.resources
        val configuration = resources?.configuration
        configuration?.fontScale = 1f
        resources?.updateConfiguration(configuration, resources.displayMetrics)
        super.attachBaseContext(newBase)
    }

    /**
     * 启动器
     */
    companion object Launcher {

        /**
         * 启动方法
         */
        fun launch(context: Context?, status: Int = 4,
                   clazz: String? = null, json: String? = null) {
            // A null context is ignored silently.
            if (context == null) return
            val intent = Intent(context, SplashActivity::class.java).apply {
                // Stored as a string, matching the first read in dispatchLaunch; an empty clazz or
                // json is not added, so later reads return null.
                putExtra("STATUS", status.toString())
                clazz?.takeIf { it.isNotEmpty() }?.let { putExtra("CLAZZ", it) }
                json?.takeIf { it.isNotEmpty() }?.let { putExtra("JSON", it) }
            }
            context.startActivity(intent)
        }
    }
}
