package com.alrador.xiaoben.password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.SignIn
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.manage.ManageSupport
import com.alrador.xiaoben.ui.activity.password.PasswordInputActivity
import com.alrador.xiaoben.ui.activity.password.PasswordSettingActivity
import com.alrador.xiaoben.utils.AccountManager
import com.evretec.library.fingerprint.FingerprintVerifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import task.TaskCallback
import java.time.Duration

/** A PIN set on the password page is asked for on return to the app; a wrong one is refused. */
@RunWith(RobolectricTestRunner::class)
class PasswordLockTest {
    private fun type(activity: Activity, pin: String) {
        val names = listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")
        pin.forEach { AppDriver.find<TextView>(activity, "tv_num_" + names[it - '0']).performClick() }
    }

    // What Android does with the activities that finished: it destroys them
    private fun destroyFinished() =
        AppDriver.controllers.filterKeys { it.isFinishing }.values.forEach { it.close() }

    @Test
    fun pinSetOnThePasswordPageIsAskedOnReturnAndAWrongPinIsRefused() {
        // The lock is a member feature: this test pays the month plan on the stand-in first.
        val server = AppDriver.startServer()
        AppDriver.payPlan(server, "13800138000")
        val main = SignIn.toMain(server)
        destroyFinished()   // the splash and login screens

        // Mine tab, then its 密码锁 row
        AppDriver.find<View>(main, "rl_mine").performClick()
        AppDriver.waitFor { ManageSupport.tapText(main, main.getString(R.string.string_password_lock)) || AppDriver.find<RecyclerView>(main, "rlv_menu").run { scrollBy(0, 40); false } }
        val setting = AppDriver.follow(main) as PasswordSettingActivity

        // The lock switch opens the PIN pad: the PIN, then again to confirm
        BillsDriver.pause()
        AppDriver.find<View>(setting, "view_password").performClick()
        val pad = AppDriver.follow(setting) as PasswordInputActivity
        type(pad, "1234")
        type(pad, "1234")
        AppDriver.waitFor { pad.isFinishing }
        destroyFinished()
        AppDriver.controllers[setting]!!.pause().resume()   // back on the password page
        BillsDriver.pause()
        AppDriver.find<View>(setting, "rl_lock_right_now").performClick()   // lock as soon as the app is left

        // The user leaves the app and comes back to the password page
        val shown = AppDriver.controllers.filterKeys { !it.isDestroyed }.values
        shown.forEach { it.pause().stop() }
        AppDriver.controllers[setting]!!.restart().resume()
        val lock = AppDriver.follow(setting) as PasswordInputActivity
        assertEquals(3, lock.intent.getIntExtra("TYPE", -1))

        type(lock, "9999")
        assertFalse(lock.isFinishing)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)   // the refusal's shake plays
        AppDriver.waitFor { AppDriver.find<EditText>(lock, "pet_pwd").text.isEmpty() }
        type(lock, "1234")
        AppDriver.waitFor { lock.isFinishing }
    }

    @Test
    fun twoMinuteLockCountsTheTimeThePhoneSlept() {
        val server = AppDriver.startServer()
        AppDriver.payPlan(server, "13800138000")
        val main = SignIn.toMain(server)
        destroyFinished()
        AccountManager.setPasswordNumber("1234")   // what the password page keeps for a PIN with the 2-minute lock
        AccountManager.setPasswordType(0)

        // The user leaves the app, the phone sleeps for an hour, and the user comes back
        val shown = AppDriver.controllers.filterKeys { !it.isDestroyed }.values
        shown.forEach { it.pause().stop() }
        ShadowSystemClock.simulateDeepSleep(Duration.ofHours(1))
        AppDriver.controllers[main]!!.restart().resume()
        val lock = AppDriver.follow(main) as PasswordInputActivity
        assertEquals(3, lock.intent.getIntExtra("TYPE", -1))
    }

    @Test
    fun fingerprintPromptThatIsNotCancelableOpens() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val callback = object : TaskCallback {
            override fun onStart() { events += "start" }
            override fun onProgress() {}
            override fun onFinish() { events += "finish" }
            override fun onCancel() { events += "cancel" }
            override fun onChange() { events += "change" }
            override fun onError(msg: String?) { events += "error" }
            override fun onFailed(msg: String?) { events += "failed" }
        }
        // Not cancelable is the default: the prompt is asked for without setCancelable(true)
        FingerprintVerifier(screen).setCallback(callback).authenticate()
        assertEquals(listOf("start"), events)
    }
}
