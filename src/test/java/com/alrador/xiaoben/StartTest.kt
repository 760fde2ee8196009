package com.alrador.xiaoben

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.ui.dialog.update.UpdateGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherConsentAndLoginReachMainWithTabBar() {
        val server = AppDriver.startServer()
        val phone = "13800138000"
        // A phone whose account has an AI role: without one, login goes on to the role choice.
        AppDriver.giveRole(server, phone)

        val login = AppDriver.start(AppDriver.launcherIntent())
        assertEquals("com.alrador.xiaoben.ui.activity.user.LoginActivity", login.javaClass.name)
        // The privacy consent fills the window: its title and both buttons have height.
        for (id in listOf("tv_title", "tv_upper_button", "tv_lower_button")) assertTrue(id, AppDriver.find<View>(login, id).height > 0)
        AppDriver.find<TextView>(login, "tv_upper_button").performClick()

        AppDriver.find<EditText>(login, "et_phone").setText(phone)
        AppDriver.find<TextView>(login, "tv_verification_code").performClick()
        AppDriver.waitFor { AppDriver.smsCode(server, phone) != null }
        AppDriver.find<EditText>(login, "et_verification_code").setText(AppDriver.smsCode(server, phone))
        AppDriver.find<TextView>(login, "tv_login").performClick()
        AppDriver.waitFor { shadowOf(login).peekNextStartedActivity() != null }

        val main = AppDriver.follow(login)
        assertEquals("com.alrador.xiaoben.ui.activity.MainActivity", main.javaClass.name)
        assertTrue(AppDriver.find<android.view.View>(main, "rg_bottom").isShown)
    }

    @Test
    fun mandatoryUpdateWithoutPackageAddressGivesItsButtonBack() {
        val main = SignIn.toMain(AppDriver.startServer()) as FragmentActivity
        // No app store on the phone, and the server's update names no package address.
        shadowOf(main.application).checkActivities(true)
        UpdateGuideDialog.newInstance(1, UpdateConfig(must = true, title = "新版本")).showDialog(main.supportFragmentManager)
        AppDriver.waitFor { AppDriver.dialogs(main).any { it is UpdateGuideDialog } }

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))   // past the button's guard against double taps
        AppDriver.find<View>(main, "tv_button").performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(AppDriver.find<View>(main, "tv_button").isShown)
    }

    @Test
    fun backLeavesAMandatoryUpdateOpen() {
        val main = SignIn.toMain(AppDriver.startServer()) as FragmentActivity
        UpdateGuideDialog.newInstance(1, UpdateConfig(must = true, title = "新版本")).showDialog(main.supportFragmentManager)
        AppDriver.waitFor { AppDriver.dialogs(main).any { it is UpdateGuideDialog } }
        AppDriver.dialogs(main).single { it is UpdateGuideDialog }.dialog!!.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(AppDriver.dialogs(main).any { it is UpdateGuideDialog })
    }

    @Test
    fun mandatoryUpdateKeepsItsTextAndNoCloseWhenTheScreenTurns() {
        val first = SignIn.toMain(AppDriver.startServer()) as FragmentActivity
        UpdateGuideDialog.newInstance(1, UpdateConfig(must = true, title = "新版本")).showDialog(first.supportFragmentManager)
        AppDriver.waitFor { AppDriver.dialogs(first).any { it is UpdateGuideDialog } }

        // The phone turns: the screen and its dialogs are made again.
        val main = AppDriver.controllers.getValue(first).recreate().get()   // the same controller, closed with this test's app
        ShadowLooper.idleMainLooper()
        assertTrue("新版本" in AppDriver.visibleTexts(main))
        assertTrue(!AppDriver.find<View>(main, "iv_close").isShown)
    }
}
