/*
 * Watches every activity's lifecycle to tell when the app goes to the background and comes back.
 * On return it either opens the splash interstitial or asks for the password, and a pending
 * notification is opened once a password screen closes. Two counters split the work: one counts
 * activities started but not stopped and drives the foreground and background switch, the other
 * counts app activities created but not destroyed and drives isUiActivityVisible and needCheck.
 * Leaving the foreground records lastBackgroundTime, which later return checks compare with
 * timeoutMillis. One shared instance comes from getInstance, and its lifecycleCallbacks must be
 * registered to receive these events.
 */
package com.alrador.xiaoben.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.SplashActivity
import com.alrador.xiaoben.ui.activity.password.PasswordInputActivity
import com.alrador.xiaoben.ui.activity.user.LoginActivity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

//App前后台的管理工具类
class BackgroundHelper {
    /**
     * Title and content are kept here until a PasswordInputActivity is destroyed, then handed to
     * openActivityByName and cleared.
     */
    private var pendingTitle: String?= null
    private var pendingContent: String?= null
    private var lastBackgroundTime: Long = 0L //后台的时间（冷启动前）
    /**
     * Set whenever a password screen start is requested and cleared when a PasswordInputActivity
     * is destroyed, so a second request is blocked while one is pending.
     */
    private var needPassword = false //是否需要密码输入
    /**
     * Because it turns back to true on the first return, the hot-start branch in onActivityStarted
     * runs once for each trip to the background.
     */
    private var coldLaunch = true //应用在前台时为true，退到后台时置为false

    //所有Activity的生命周期管理工具
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Follows create and destroy rather than start and stop, so a MainActivity kept in the
            // back stack still counts as visible.
            if(activity is MainActivity) {
                mainActivityVisible.set(true)
            }
            val cls = activity.javaClass
            // Counts only classes in the ui.activity package or below, leaving out the splash, and
            // isUiActivityVisible reads this count.
            if(cls.name.startsWith("com.alrador.xiaoben.ui.activity.") && activity !is SplashActivity) {
                startedActivities.getAndIncrement()
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is MainActivity) {
                mainActivityVisible.set(false)
            }
            val cls = activity.javaClass
            if (cls.name.startsWith("com.alrador.xiaoben.ui.activity.") && activity !is SplashActivity) {
                startedActivities.getAndDecrement()
            }
            //如果是启动页
            if (activity is SplashActivity) {
                // Cleared each time a splash is destroyed, so a skip request covers at most one
                // splash.
                setSkipLockCheck(false)
                // Asks only when no password screen is pending, the user is active and a password
                // number is stored. A true needCheck always asks. Type 1 always asks. Any other
                // type asks when more than timeoutMillis of elapsed time has passed, e.g. background at
                // 1,000,000 and splash destroyed at 1,130,000 gives 130,000 > 120,000.
                if(!needPassword
                    && SpUtil.isUserActive()
                    && SpUtil.getPasswordNumber().isNotEmpty()){
                    //判断是否需要密码
                    if(needCheck) {
                        //启动应用第一次进入
                        needCheck = false
                        // needCheck is used up here, so only the first splash closed after it is
                        // re-armed asks for the password unconditionally.
                        needPassword = true
                        PasswordInputActivity.start(activity, 3)
                    }else if(SpUtil.getPasswordType() == 1) {
                        //方式一: 所有退到后台的逻辑
                        needPassword = true
                        PasswordInputActivity.start(activity, 3)
                    }else if(SystemClock.elapsedRealtime() - lastBackgroundTime > timeoutMillis){
                        //方式二: 超过2分钟就退到后台
                        needPassword = true
                        PasswordInputActivity.start(activity, 3)
                    }else {
                        return
                    }
                }

            }else if (activity is PasswordInputActivity) {
                needPassword = false
                // Opening the pending notification waits until the password screen is gone, so its
                // content appears only after unlocking.
                showPendingNotification(activity)
            }
            // When the last counted activity is destroyed, for example by backing out of
            // MainActivity, needCheck is re-armed and the next splash close asks for the password
            // whatever the type or timeout.
            if(activity !is SplashActivity && startedActivities.get() == 0) {
                needCheck = true
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Counts activities of any package, and reaching 1 from 0 means the app has come to
            // the foreground.
            createdUiActivities.incrementAndGet()
            if (createdUiActivities.get() == 1) {
                //表示只有一个界面 变成前台(切换应用)
                XiaoBenApplication.setInBackground(false)
                if(!coldLaunch) {
                    //第二次进入 为应用热启动(隐藏)(如果还没触发)
                    coldLaunch = true //后台触发
                    PrefsWriter.putAll(activity, "xb_app_launch", mapOf("launch_type" to "热启动"))
                    val cls = activity.javaClass
                    // Splash, login and an active skipLockCheck all bypass both the interstitial
                    // and the password check on return.
                    if (cls.getName().startsWith("com.alrador.xiaoben.ui.activity.")
                        && activity !is SplashActivity
                        && activity !is LoginActivity
                        && !isSkipLockCheck()
                    ) {
                        // When the interstitial is shown, the password check happens later, when
                        // that SplashActivity is destroyed and onActivityDestroyed runs.
                        if(activity.shouldShowInterstitial(true)) {
                            if(KeyboardUtils.isActivitySoftInputVisible(activity)){
                                // Any open soft keyboard is hidden before the splash is put on
                                // top.
                                KeyboardUtils.hideSoftInputInActivity(activity)
                            }
                            SplashActivity.launch(activity, 4)
                        }else { //热启动未超时
                            trackEvent("app_launch", mapOf(
                                "launch_type" to "热启动未超时",
                                "launch_way" to "其他")
                            )
                            //不需要秒开广告 判断是否需要密码
                            if (!needPassword //没有显示密码界面
                                && SpUtil.isUserActive() //有用户信息
                                && SpUtil.getPasswordNumber().isNotEmpty()
                            ) {
                                //判断是否需要密码
                                if (SpUtil.getPasswordType() == 1) {
                                    //方式一: 所有退到后台的逻辑
                                    needPassword = true
                                    PasswordInputActivity.start(activity, 3)
                                } else if (SpUtil.getPasswordType() == 0//超过2分钟就退到后台
                                    && SystemClock.elapsedRealtime() - lastBackgroundTime > timeoutMillis){
                                    needPassword = true
                                    PasswordInputActivity.start(activity, 3)
                                }
                            }
                        }
                    }
                }
            }
        }

        // The step from 1 to 0 marks going to the background. elapsedRealtime keeps running during
        // deep sleep, so sleep time counts toward timeoutMillis.
        override fun onActivityStopped(activity: Activity) {
            createdUiActivities.decrementAndGet()
            if (createdUiActivities.get() == 0) {
                //表示没有界面 变成后台(切换应用)
                coldLaunch = false
                //记录后台时间 冷启动
                lastBackgroundTime = SystemClock.elapsedRealtime()
                // Widgets are refreshed once, at the moment the app reaches the background.
                activity.updateAllWidgets()
            }
            // Observers are told about every stop, not only the one that sends the app to the
            // background.
            notifyObservers(activity)
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }
    }

    /**
     * Starts true, so the first splash destroyed after the process starts asks for the password.
     */
    private var needCheck = true

    /**
     * 120,000 ms is 2 minutes, compared against differences in elapsedRealtime.
     */
    private val timeoutMillis = 120000L // 2分钟超时

    private var createdUiActivities = AtomicInteger(0)
    private var startedActivities = AtomicInteger(0)
    private var mainActivityVisible = AtomicBoolean(false)

    fun addObserver(observer: ActivityConsumer) {
        // Adding does not check for duplicates, so the same observer can be notified more than
        // once.
        observers.add(observer)
    }

    private val observers by lazy {
        mutableListOf<ActivityConsumer>()
    }

    fun notifyObservers(activity: Activity) {
        // The list is iterated directly, so an observer must not add or remove observers from
        // inside accept.
        for (observer in observers) {
            observer.accept(activity)
        }
    }

    fun removeObserver(observer: ActivityConsumer) {
        if (observers.contains(observer)) {
            // remove drops only the first matching entry when an observer was added more than
            // once.
            observers.remove(observer)
        }

    }

    fun showPendingNotification(context: Context?) {
        val title = pendingTitle
        // With no title, nothing is cleared and pendingContent stays as it was.
        if(title.isNullOrEmpty()) {
            return
        }
        val content = pendingContent
        // Both fields are cleared before opening, so a second call finds no title and returns.
        pendingTitle = null
        pendingContent = null
        context.openActivityByName(title, content)
    }

    //================================BackgroundHelper 单例================================
    companion object {

        @Volatile
        private var backgroundHelper: BackgroundHelper?= null

        fun getInstance() = backgroundHelper ?: synchronized(this) {
            backgroundHelper ?: BackgroundHelper().also {
                backgroundHelper = it
            }
        }

        /**
         * Lives in the companion rather than the instance, is read by onActivityStarted and is
         * reset when a splash is destroyed.
         */
        private var skipLockCheck = false

        fun isSkipLockCheck() = skipLockCheck

        fun setSkipLockCheck(skipLockCheck: Boolean) {
            this.skipLockCheck = skipLockCheck
        }

        //判断应用是否在前台(是否显示了Activity)
        val isUiActivityVisible get() = getInstance().startedActivities.get() > 0

        val isMainActivityVisible get() = getInstance().mainActivityVisible.get()

        val isColdLaunch get() = getInstance().coldLaunch

        val isNeedPassword get() = getInstance().needPassword
        //获取最近一次退到后台的时间戳
        val getLastBackgroundTime get() = getInstance().lastBackgroundTime

        fun setPendingNotification(title: String?, content: String?) {
            // Overwrites any earlier pending pair, so only the latest notification is kept.
            BackgroundHelper.getInstance().let {
                it.pendingTitle = title
                it.pendingContent = content
            }
        }

        fun showPendingNotification(context: Context?) {
            getInstance().showPendingNotification(context)
        }
    }
}
