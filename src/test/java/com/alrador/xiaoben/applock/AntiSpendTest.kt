package com.alrador.xiaoben.applock

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.SignIn
import com.alrador.xiaoben.adapter.AppLockAdapter
import com.alrador.xiaoben.manage.ManageSupport
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.BlockedAppOverlay
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** An app added on the anti-spend page is covered by the service within its hours; others are not. */
@RunWith(RobolectricTestRunner::class)
class AntiSpendTest {
    @Test
    fun appAddedOnTheSettingPageIsBlockedWithinTheHoursOthersAreNot() {
        val server = AppDriver.startServer()   // first: it empties the store of what the earlier test's app wrote
        val app = RuntimeEnvironment.getApplication()
        for ((pkg, name) in listOf("com.taobao.taobao" to "淘宝", "com.tencent.mm" to "微信")) {   // the phone's apps
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = name }
            })
        }
        SpUtil.isUseAppLockTimeTips = true // no start or end hour: the whole day is limited
        SpUtil.isUseAppLockMoneyTips = false
        val controller = Robolectric.buildService(AppUsageMonitorService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val saved = service.javaClass.getDeclaredField("limitApps").apply { isAccessible = true }
        AppDriver.waitFor { saved.get(service) != null } // the service has read the saved apps (none yet)

        // Mine tab → anti-spend page; its first app slot ("add") is on the 320x470 screen
        val main = SignIn.toMain(server)
        AppDriver.find<View>(main, "rl_mine").performClick()
        AppDriver.waitFor { ManageSupport.tapText(main, main.getString(R.string.string_not_chop_hand)) || AppDriver.find<RecyclerView>(main, "rlv_menu").run { scrollBy(0, 40); false } }
        val setting = AppDriver.follow(main)
        val slots = AppDriver.find<RecyclerView>(setting, "rv")
        AppDriver.waitFor { slots.childCount > 0 }
        val slot = slots.getChildAt(0)
        val at = IntArray(2).also { slot.getLocationOnScreen(it) }
        assertTrue("slot at y=${at[1]}, ${slot.height} high", slot.isShown && slot.height > 0 && at[1] + slot.height <= setting.window.decorView.height)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        slot.performClick()
        // The app list: 淘宝 chosen and saved, back on the page it takes the first slot
        val request = shadowOf(setting).peekNextStartedActivity()
        val list = AppDriver.follow(setting)
        AppDriver.waitFor { ManageSupport.tapText(list, "淘宝") }
        AppDriver.find<View>(list, "tv_save").performClick()
        AppDriver.waitFor { list.isFinishing }
        shadowOf(setting).receiveResult(request, Activity.RESULT_OK, null)
        AppDriver.waitFor { (slots.adapter as AppLockAdapter).data.firstOrNull()?.packageName == "com.taobao.taobao" }

        val usage = shadowOf(app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager)
        val overlay = controller.get().javaClass.getDeclaredField("blockedAppOverlay")
            .apply { isAccessible = true }.get(controller.get()) as BlockedAppOverlay

        usage.addEvent("com.tencent.mm", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        Thread.sleep(1500)
        AppDriver.waitFor { true }
        assertEquals("", overlay.getBlockedPackage())

        usage.addEvent("com.taobao.taobao", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED)
        AppDriver.waitFor { overlay.getBlockedPackage() == "com.taobao.taobao" }
        controller.destroy()
    }
}
