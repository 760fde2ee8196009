package com.alrador.xiaoben.base

import android.app.Application
import android.content.Context
import android.os.Build
import com.alrador.xiaoben.api.ChatHub
import com.alrador.xiaoben.service.AutoBillService
import com.alrador.xiaoben.utils.BackgroundHelper
import com.alrador.xiaoben.utils.CrashHandler
import com.alrador.xiaoben.utils.NetWorkUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.isAccessibilityEnabled
import com.alrador.xiaoben.utils.registerDynamicProperties
import com.alrador.xiaoben.utils.setStaticSuperProperties
import com.evretec.library.accessibility.auto.AutoBillManager
import com.evretec.library.multi.api.MultiApi
import com.igexin.sdk.PushManager
import com.tencent.mmkv.MMKV
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The application: root of the Hilt component tree in AppComponents, and the static way in to the
 * application context for code that has none.
 */
class XiaoBenApplication : Application(), GeneratedComponentManagerHolder {

    /**
     * Dagger writes DaggerAppComponents_AppSingletonComponent, the implementation of
     * AppComponents.AppSingletonComponent, after the sources are compiled, so it is looked up by
     * name here.
     */
    private val componentManager = ApplicationComponentManager {
        val builder = Class.forName(javaClass.name.replace("XiaoBenApplication", "DaggerAppComponents_AppSingletonComponent"))
            .getMethod("builder").invoke(null)
        builder.javaClass.getMethod("applicationContextModule", ApplicationContextModule::class.java)
            .invoke(builder, ApplicationContextModule(this))
        builder.javaClass.getMethod("build").invoke(builder)
    }

    /**
     * The component is built on first use (the first injected activity, fragment, service or
     * receiver). The application itself has no injected members, so ApplicationInjector, which
     * the component implements for it, has nothing to do at start.
     */
    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        current = this
        MMKV.initialize(this)
        super.onCreate()
        CrashHandler.getInstance().init(this)
        NetWorkUtil.register(this)
        registerActivityLifecycleCallbacks(BackgroundHelper.getInstance().lifecycleCallbacks)
        // Binds the auto-bill comm service whenever the app comes to the foreground.
        AutoBillManager.register(this, AutoBillService::class.java)
        // The SDKs start only once the privacy policy is agreed; PrivacyAgreementDialog starts
        // them on the first agreement.
        if (SpUtil.isPrivacyAgree) {
            initThirdPartySdks(false) {}
        }
    }

    /**
     * Starts the analytics properties and, for a signed-in user, push and the AI chat hub; then
     * runs onReady (LoginActivity starts the hub after a login).
     * afterConsent is true when called right after the user agreed to the privacy policy.
     */
    fun initThirdPartySdks(afterConsent: Boolean, onReady: () -> Unit) {
        setStaticSuperProperties()
        if (!sdksStarted.getAndSet(true)) {
            registerDynamicProperties()
        }
        if (!afterConsent && SpUtil.getUserId() > 0L) {
            registerPushServices()
            ChatHub.start()
        }
        // The sign-in and pay SDKs (OAuthLogin, PaymentRequest); the tree keeps no real app ids (as AboutUsActivity).
        MultiApi.getInstance().setWechatAppId("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            .setQqAppId("YOUR_QQ_APP_ID", "YOUR_QQ_APP_SECRET").init(this)
        onReady()
    }

    /**
     * Registers this device for push; the SDK hands the client id and messages to
     * XiaoBenIntentService, which the manifest declares.
     */
    fun registerPushServices() {
        PushManager.getInstance().initialize(this)
    }

    companion object {
        private var current: XiaoBenApplication? = null
        private val sdksStarted = AtomicBoolean(false)
        private val freshProcess = AtomicBoolean(true)
        private var inBackground = true

        fun getInstance(): XiaoBenApplication = current ?: error("XiaoBenApplication is not created")

        @get:JvmName("instanceValue")
        val instance: XiaoBenApplication get() = getInstance()

        val app: Application get() = getInstance()

        fun get(): Context = getInstance()

        fun getContext(): Context = getInstance()

        @get:JvmName("contextValue")
        val context: Context get() = getInstance()

        fun getAppContext(): Context = getInstance().applicationContext

        fun appContext(): Context = getAppContext()

        @get:JvmName("appContextValue")
        val appContext: Context get() = getAppContext()

        /**
         * True for the first read in this process only: SplashActivity tells a cold start from a
         * start whose process was kept.
         */
        val isFreshProcess: Boolean get() = freshProcess.getAndSet(false)

        fun setInBackground(background: Boolean) {
            inBackground = background
        }

        /**
         * Quick opening of a permission page lets the running accessibility service switch it on,
         * which the system allows before Android 15.
         */
        fun supportsOneKeyOpen(): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM && getInstance().isAccessibilityEnabled()

        fun isCelerityActivated(): Boolean = supportsOneKeyOpen()

        /**
         * Sending is refused until an activity of the app has come to the foreground
         * (BackgroundHelper reports it through setInBackground).
         */
        fun isSendDisabled(): Boolean = inBackground
    }
}
