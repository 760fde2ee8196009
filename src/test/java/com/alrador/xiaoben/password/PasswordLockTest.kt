package com.alrador.xiaoben.password

import android.content.Intent
import app.network.ServerAddress
import android.widget.EditText
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.entity.user.AdFreeEntity
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.password.PasswordInputActivity
import com.alrador.xiaoben.utils.BackgroundHelper
import com.alrador.xiaoben.utils.SpUtil
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 14: a PIN set on the PIN pad is asked for on return to the app; a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class PasswordLockTest {
    private fun type(activity: PasswordInputActivity, pin: String) {
        val names = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
        pin.forEach { AppDriver.find<TextView>(activity, "tv_num_" + names[it - '0']).performClick() }
    }

    @Test
    fun pinIsSetThenAskedOnReturnAndAWrongPinIsRefused() {
        // The lock is a member feature: this test's own call marks the user paid.
        SpUtil.user = User(userId = 1, userVip = AdFreeEntity(true, System.currentTimeMillis() + 86_400_000L))
        val app = RuntimeEnvironment.getApplication()
        // A new process: activities that earlier tests in this JVM left started don't count
        BackgroundHelper.getInstance().let { helper ->
            helper.javaClass.getDeclaredField("createdUiActivities").apply { isAccessible = true }.set(helper, AtomicInteger(0))
            helper.javaClass.getDeclaredField("needPassword").apply { isAccessible = true }.set(helper, false)
        }
        BackgroundHelper.setSkipLockCheck(false) // an earlier test's splash screen was never destroyed
        // and no server: an earlier test's stand-in would answer the cp header it cached with its own user
        System.clearProperty(ServerAddress.PROPERTY)
        auth.TokenManager.needRefresh = true
        val set = Robolectric.buildActivity(PasswordInputActivity::class.java,
            Intent(app, PasswordInputActivity::class.java).putExtra("TYPE", 0)).setup()
        type(set.get(), "1234")
        type(set.get(), "1234")
        assertEquals("1234", SpUtil.passwordNumber)
        set.pause().stop().destroy() // what Android does after finish()
        SpUtil.passwordType = 1 // lock as soon as the app returns

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        main.start()
        val next = shadowOf(main.get()).nextStartedActivity
        assertEquals(PasswordInputActivity::class.java.name, next.component?.className)
        assertEquals(3, next.getIntExtra("TYPE", -1))

        val lock = Robolectric.buildActivity(PasswordInputActivity::class.java, next).setup().get()
        type(lock, "9999")
        assertFalse(lock.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the refusal's shake plays
        AppDriver.waitFor { AppDriver.find<EditText>(lock, "pet_pwd").text.isEmpty() }
        type(lock, "1234")
        AppDriver.waitFor { lock.isFinishing }
    }
}
