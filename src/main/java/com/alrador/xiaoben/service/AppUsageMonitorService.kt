/*
 * Runs a foreground service that every 500 ms reads recent usage events. When spending is over a
 * limit or the time of day falls in a set window, it asks BlockedAppOverlay to cover the
 * restricted app that most recently came to the foreground. The companion object starts and stops
 * the service and sends local broadcasts, which the service's receiver applies to the limit,
 * switch, time-window and app-list fields that each tick reads. Spending totals come from the
 * repository at creation, on request, and when a tick crosses into a new day or month. onCreate
 * must build the usage manager, overlay, executor and handler before onStartCommand starts the
 * scheduler.
 */
package com.alrador.xiaoben.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.ui.widget.FloatWindowManager
import com.alrador.xiaoben.utils.BlockedAppOverlay
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.isBackgroundPermissionGranted
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.factory.AppUsageRepository
import app.autostart.RomUtils

/**
 * 前台服务
 * 每500毫秒检测一次前台应用，超出消费限额或处于限制时段时对受限应用显示拦截浮层
 */
@AndroidEntryPoint
class AppUsageMonitorService : Hilt_AppUsageMonitorService() {

    /**
     * Id passed to startForeground on every onStartCommand call, so the same ongoing notification
     * is reused.
     */
    private val serverNotificationId = 93000

    companion object {

        /**
         * Changed only by start and stop in this object; the service's own onCreate and onDestroy
         * never touch it.
         */
        private var isRunning = false

        fun isRunning() = isRunning

        fun setRunning(running: Boolean) {
            isRunning = running
        }

        /**
         * Does nothing when the flag is already set. On the RomUtils.COLOR_OS ROM type it always
         * shows the float window; on others only when background permission is missing. From API
         * 26 it uses startForegroundService, which obliges onStartCommand to call startForeground.
         */
        fun start(context: Context) {
            if (isRunning()) return
            val rom = RomUtils.getRomType()
            if (RomUtils.COLOR_OS == rom) {
                FloatWindowManager.show(context)
            } else {
                if (context.isBackgroundPermissionGranted().not())
                    FloatWindowManager.show(context)
            }
            val intent = Intent(context, AppUsageMonitorService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            setRunning(true)
        }

        fun stop(context: Context) {
            if (!isRunning()) return
            // The float window is destroyed before the service stops; onDestroy then broadcasts
            // the kill action.
            FloatWindowManager.destroy()
            context.stopService(Intent(context, AppUsageMonitorService::class.java))
            setRunning(false)
        }

        /**
         * Puts value under the "DATA" extra, cast to the type the receiver reads for that action.
         * A value of the wrong type becomes a null extra, so the receiver keeps its current field:
         * dispatch(ctx, "app_limit_broadcast_money_day", 50.0) sets dailyLimit to 50.0, while
         * passing the Int 50 leaves it unchanged.
         */
        fun dispatch(context: Context?, action: String, value: Any? = null) {
            context ?: return
            val sendIntent = Intent(action).apply {
                when (action) {
                    "app_limit_broadcast_app_info" -> {
                        putExtra("DATA", value as? String)
                    }

                    "app_limit_broadcast_money_switch" -> {
                        putExtra("DATA", value as? Boolean)
                    }

                    "app_limit_broadcast_money_month" -> {
                        putExtra("DATA", value as? Double)
                    }

                    "app_limit_broadcast_money_day" -> {
                        putExtra("DATA", value as? Double)
                    }

                    "app_limit_broadcast_time_switch" -> {
                        putExtra("DATA", value as? Boolean)
                    }

                    "app_limit_broadcast_start_time" -> {
                        putExtra("DATA", value as? Long)
                    }

                    "app_limit_broadcast_end_time" -> {
                        putExtra("DATA", value as? Long)
                    }

                    else -> {
                        // Actions without a payload, such as the bill request and the kill notice,
                        // carry a null "DATA" extra.
                        putExtra("DATA", null as Serializable?)
                    }
                }
            }
            context.sendBroadcast(sendIntent)
        }

        /**
         * Asks the running service to reload its bill totals; skipped when the flag is false or
         * the application instance is null.
         */
        fun requestBill() {
            if (!isRunning()) return
            val context = XiaoBenApplication.getInstance() ?: return
            dispatch(context, "app_limit_broadcast_get_bill")
        }
    }

    @Inject
    lateinit var mAppUsageMonitorRepository: AppUsageRepository

    /**
     * Single-thread executor made in onCreate; scheduledFuture holds the repeating task so
     * onDestroy can cancel it.
     */
    private var executor: ScheduledExecutorService? = null
    private var scheduledFuture: ScheduledFuture<*>? = null

    private var usageStatsManager: UsageStatsManager? = null
    /**
     * Package name to display name; showOverlay does nothing while this is null, which it is until
     * getLimitApp finishes or an app_info broadcast arrives.
     */
    private var limitApps: Map<String, String>? = null
    private var blockedAppOverlay: BlockedAppOverlay? = null
    private var mainHandler: Handler? = null

    // 广播接收
    private var limitReceiver: BroadcastReceiver? = null
    /**
     * Set by the scheduler just before checkForegroundApp: 1 when the time window triggered, 0 for
     * spending or when both switches are off; passed to BlockedAppOverlay.show.
     */
    private var overlayType = 0//弹框类型

    /**
     * Time of the latest tick; it is also the end of the usage query window and is compared with
     * the overlay's show time.
     */
    private var lastCheckTime = 0L //消费校验时间
    private var dailySpent = 0.0//日消费
    private var monthlySpent = 0.0//月消费
    /**
     * These start from SpUtil when the service is constructed; later changes reach them only
     * through the broadcasts handled in setupBroadcastReceiver.
     */
    private var monthlyLimit: Double = SpUtil.settingAppLockMoney //月限额
    private var dailyLimit: Double = SpUtil.settingAppLockMoneyDay//日限额
    private var moneySwitchOn: Boolean = SpUtil.isUseAppLockMoneyTips//启用金额
    private var timeSwitchOn: Boolean = SpUtil.isUseAppLockTimeTips//启用时间
    private var startTime: Long = SpUtil.settingAppLockStartTime//开始时间
    private var endTime: Long = SpUtil.settingAppLockEndTime//结束时间

    /**
     * 前台服务通知
     */
    private fun createNotification(): Notification {
        // The channel id must match the one created in createNotificationChannel, which onCreate
        // runs before onStartCommand builds this notification.
        return NotificationCompat.Builder(this, "app_monitor_channel")
            .setContentTitle(getString(R.string.anti_spend_notification_title))
            .setContentText(getString(R.string.anti_spend_notification_content))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setOngoing(true)
            .setAutoCancel(false)
            .build()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "app_monitor_channel",
                getString(R.string.anti_spend_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = getString(R.string.anti_spend_notification_channel_description)
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            }
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    /**
     * 获取本月及当日的账单支出
     */
    private fun getBillMoney() {
        // Computes month bounds from the first day of the period and day bounds from today,
        // queries bills for each range, and stores the summarized expense. Each call launches in a
        // new main-thread scope; on failure the previous totals stay.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val curMillis = System.currentTimeMillis()
                val year = DateUtil.getPeriodYear(curMillis, 1)
                val month = DateUtil.getPeriodMonth(curMillis, 1)
                val day = DateUtil.getDayOfMonth(curMillis)

                val startLimitTimeStrLong = DateUtil.getDayStartOrYearLong(year, month, 1)
                val endLimitTimeStrLong = DateUtil.getMonthDayEndLong(year, month, 1)
                val startDayLimitTimeStrLong = DateUtil.getDayStartLong(year, month, day)
                val endDayLimitTimeStrLong = DateUtil.getDayEndLong(year, month, day)

                val billsListBetween = mAppUsageMonitorRepository.getBillsBetween(startLimitTimeStrLong, endLimitTimeStrLong)
                // The monthly total is assigned before the daily query runs, so if that query
                // throws, the month is updated and the day keeps its old value.
                monthlySpent = summarizeBills(billsListBetween).expend

                val dayBillsListBetween = mAppUsageMonitorRepository.getBillsBetween(startDayLimitTimeStrLong, endDayLimitTimeStrLong)
                dailySpent = summarizeBills(dayBillsListBetween).expend

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取限制的app缓存
     */
    private fun getLimitApp() {
        // Entries missing a package or app name are dropped, and for duplicate packages toMap
        // keeps the last one. On failure the previous map stays.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val applist = mAppUsageMonitorRepository.getLimitAppList()
                limitApps = applist.mapNotNull { 
                    Pair(it.packageName ?: return@mapNotNull null, it.appName ?: return@mapNotNull null)
                }.toMap()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showOverlay(packageName: String) {
        val appLimits = limitApps ?: return
        // Picks the first limited key that contains the foreground package as a substring; with no
        // match nothing is shown.
        val limitedPackage = appLimits.keys.find { it.contains(packageName) } ?: return
        val appName = appLimits[limitedPackage] ?: ""
        blockedAppOverlay?.show(appName, limitedPackage, overlayType)
    }

    private fun setupBroadcastReceiver() {
        // Each action overwrites one field, and the extra's default is the field's current value,
        // so a missing or mistyped payload changes nothing.
        limitReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                when (intent.action) {
                    "app_limit_broadcast_money_month" -> {
                        monthlyLimit = intent.getDoubleExtra("DATA", monthlyLimit)
                    }
                    "app_limit_broadcast_money_day" -> {
                        dailyLimit = intent.getDoubleExtra("DATA", dailyLimit)
                    }
                    "app_limit_broadcast_money_switch" -> {
                        moneySwitchOn = intent.getBooleanExtra("DATA", moneySwitchOn)
                    }
                    "app_limit_broadcast_time_switch" -> {
                        timeSwitchOn = intent.getBooleanExtra("DATA", timeSwitchOn)
                    }
                    "app_limit_broadcast_start_time" -> {
                        startTime = intent.getLongExtra("DATA", startTime)
                    }
                    "app_limit_broadcast_end_time" -> {
                        endTime = intent.getLongExtra("DATA", endTime)
                    }
                    "app_limit_broadcast_app_info" -> {
                        intent.getStringExtra("DATA")?.let {
                            // Replaces the whole map; JSON that parses to null yields an empty
                            // map, so no app is blocked.
                            limitApps = JsonUtil.fromJson(it, object : TypeToken<Map<String, String>>() {}.type)?:mutableMapOf()
                        }
                    }
                    "app_limit_broadcast_get_bill" -> {
                        getBillMoney()
                    }
                }
            }
        }
        val intentFilter = IntentFilter().apply {
            addAction("app_limit_broadcast_app_info")
            addAction("app_limit_broadcast_money_switch")
            addAction("app_limit_broadcast_money_month")
            addAction("app_limit_broadcast_money_day")
            addAction("app_limit_broadcast_time_switch")
            addAction("app_limit_broadcast_start_time")
            addAction("app_limit_broadcast_end_time")
            addAction("app_limit_broadcast_get_bill")
        }
        // From API 33 a runtime receiver must declare its export flag; older versions get the same
        // flag through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(limitReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ContextCompat.registerReceiver(this, limitReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * 检测前台应用
     */
    private fun checkForegroundApp() {
        // This local shadows the endTime field. It equals the tick time the scheduler just stored,
        // so a tick at 10_000 ms queries events from 6_000 to 10_000.
        val endTime = lastCheckTime
        val beginTime = endTime - 1000 * 4

        // 取最近 4 秒内最后一个切到前台的应用
        val usageEvents = usageStatsManager?.queryEvents(beginTime, endTime)
        var foregroundAppPackageName: String? = null
        val event = UsageEvents.Event()

        // Events arrive in time order, so the last ACTIVITY_RESUMED wins; with none, the method
        // returns without showing anything.
        while (usageEvents?.hasNextEvent() == true) {
            usageEvents.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                foregroundAppPackageName = event.packageName
            }
        }

        val overlay = blockedAppOverlay ?: return
        // The overlay is shown only when pkg differs from the package already blocked and the tick
        // is more than 1000 ms after the last show. With a show at 5_000, ticks up to 6_000 are
        // skipped.
        val pkg = foregroundAppPackageName ?: return

        // 避免激烈切换或重复展示引发的问题
        if (pkg != overlay.getBlockedPackage() && lastCheckTime > overlay.getShowTime() + 1000) {
            // UI 操作需要回到主线程
            mainHandler?.post {
                showOverlay(pkg)
            }
        }
    }

    private fun startScheduler() {
        // Runs at once, then 500 ms after each run ends; with one thread, ticks never overlap.
        // Every Throwable is caught because an escaping exception would stop all later runs of a
        // scheduled task.
        scheduledFuture = executor?.scheduleWithFixedDelay({
            try {
                val now = System.currentTimeMillis()

                // 跨日/跨月重置逻辑
                if (lastCheckTime > 0L && (!DateUtil.isSameMonth(now, lastCheckTime) ||
                            DateUtil.getDayOfMonth(now) != DateUtil.getDayOfMonth(lastCheckTime))) {
                    getBillMoney()
                }
                // The day or month change check above compares against the previous tick. The
                // first tick, with lastCheckTime 0, skips the reload because onCreate already
                // loaded the totals.
                lastCheckTime = now

                // 判断超限
                val isMoneyOver = moneySwitchOn && (
                        (monthlyLimit <= 0 && dailyLimit <= 0) ||
                                (monthlyLimit > 0 && monthlySpent > monthlyLimit) ||
                                (dailyLimit > 0 && dailySpent > dailyLimit)
                        )

                // 未设置起止时间时视为全天限制；时间格式化失败时跳过本轮检测
                val isTimeInRange = if (timeSwitchOn) {
                    // Money counts as over when its switch is on and either both limits are 0 or
                    // less, or a positive limit is exceeded. For example, dailyLimit 50 with
                    // dailySpent 60.5 is over.
                    val start = startTime
                    val end = this.endTime
                    if (start > 0L && end > 0L) {
                        // A null from formatting ends this tick without checking the foreground;
                        // if either time is 0 or less, the whole day counts.
                        checkTimeInRange(start, end) ?: return@scheduleWithFixedDelay
                    } else true
                } else false


                // The money result takes precedence over the time window. When both switches are
                // off, every tick checks the foreground with type 0.
                if (moneySwitchOn || timeSwitchOn) {
                    if (isMoneyOver) {
                        overlayType = 0
                        checkForegroundApp()
                    } else if (isTimeInRange) {
                        overlayType = 1
                        checkForegroundApp()
                    }
                } else {
                    overlayType = 0
                    checkForegroundApp()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }, 0, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * Only the HH:mm:ss parts of start and end are compared with the current time through
     * DateUtil.isTimeInRange; returns null when either formatting fails.
     */
    private fun checkTimeInRange(start: Long, end: Long): Boolean? {
        val timeStartValue = DateUtil.convertFormatOfMillis(start, "HH:mm:ss") ?: return null
        val timeEndValue = DateUtil.convertFormatOfMillis(end, "HH:mm:ss") ?: return null
        val curMs = System.currentTimeMillis()
        return DateUtil.isTimeInRange(timeStartValue, timeEndValue, curMs)
    }

    /**
     * Binding is not supported; the service is used only through start and stop.
     */
    override fun onBind(intent: Intent?): Nothing? = null

    override fun onCreate() {
        super.onCreate()
        // The receiver is registered first so broadcasts sent right after start are applied. The
        // executor must exist before onStartCommand, because startScheduler's executor?. call
        // schedules nothing while it is null.
        setupBroadcastReceiver()
        createNotificationChannel()
        usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        blockedAppOverlay = BlockedAppOverlay(this)
        executor = Executors.newSingleThreadScheduledExecutor()
        mainHandler = Handler(Looper.getMainLooper())

        getLimitApp()
        getBillMoney()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells other listeners the service is going away; this service's own receiver does not
        // listen for this action.
        dispatch(applicationContext, "app_limit_broadcast_service_kill")

        // 安全取消定时器及释放控件
        scheduledFuture?.cancel(true)
        // cancel(true) interrupts a tick that is running, and shutdown stops the executor from
        // taking new tasks.
        executor?.shutdown()
        blockedAppOverlay?.dismiss()
        mainHandler = null

        limitApps = null
        // The receiver is unregistered after the scheduler stops, so no tick runs against cleared
        // state afterwards.
        unregisterReceiver(limitReceiver)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            stopForeground(true)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // API 34 requires an explicit foreground service type, special use here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(
                serverNotificationId, 
                createNotification(), 
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
            )
        } else {
            startForeground(serverNotificationId, createNotification())
        }
        
        startScheduler()
        // START_NOT_STICKY: if the system kills the service, it is not recreated until start is
        // called again.
        return START_NOT_STICKY
    }

}
