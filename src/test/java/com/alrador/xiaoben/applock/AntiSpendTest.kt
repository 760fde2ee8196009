package com.alrador.xiaoben.applock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.BlockedAppOverlay
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 15: within its hours, the anti-spend service covers a chosen app and leaves others alone. */
@RunWith(RobolectricTestRunner::class)
class AntiSpendTest {
    @Test
    fun chosenAppIsBlockedWithinTheHoursOthersAreNot() {
        val app = RuntimeEnvironment.getApplication()
        SpUtil.isUseAppLockTimeTips = true // no start or end hour: the whole day is limited
        SpUtil.isUseAppLockMoneyTips = false
        val controller = Robolectric.buildService(AppUsageMonitorService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val saved = service.javaClass.getDeclaredField("limitApps").apply { isAccessible = true }
        AppDriver.waitFor { saved.get(service) != null } // the service has read the saved apps (none yet)
        AppUsageMonitorService.dispatch(app, "app_limit_broadcast_app_info", "{\"com.taobao.taobao\":\"淘宝\"}")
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
