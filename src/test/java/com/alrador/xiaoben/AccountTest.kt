package com.alrador.xiaoben

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alrador.xiaoben.ui.activity.user.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The mine page shows the stand-in's user; renaming reaches the server; logout returns to login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun otherSignInsAskTheirStandInsAndSayTheAnswer() {
        AppDriver.startServer()
        val login = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.find<TextView>(login, "tv_upper_button").performClick()   // the consent's agree
        for ((button, platform) in listOf("tv_wechat" to R.string.wechat, "tv_qq" to R.string.qq)) {
            AppDriver.find<View>(login, button).performClick()
            ShadowLooper.idleMainLooper()
            // No WeChat or QQ on the device: the stand-in says so and the user is told to install it.
            assertEquals(login.getString(R.string.installed_try_again_hint, login.getString(platform)), ShadowToast.getTextOfLatestToast())
        }
        assertEquals(null, shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun mineShowsServerUserRenameThenLogout() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server, "13800138000")
        val name = AppDriver.find<TextView>(main, "tv_name")
        AppDriver.waitFor { name.text.toString() == "用户8000" }   // the stand-in's name for the phone
        // Signed up today: the user's first bill day.
        assertEquals(main.getString(R.string.user_bill_day, "1"), AppDriver.find<TextView>(main, "tv_day").text.toString())

        AppDriver.find<View>(main, "rl_user_info").performClick()
        val info = AppDriver.follow(main)
        AppDriver.find<View>(info, "rl_username").performClick()
        ShadowLooper.idleMainLooper()   // the dialog is added by a posted transaction
        AppDriver.find<EditText>(info, "et_input_name").setText("小本测试")
        AppDriver.find<View>(info, "tv_confirm").performClick()
        AppDriver.waitFor { AppDriver.find<TextView>(info, "tv_username").text.toString() == "小本测试" }

        AppDriver.find<View>(info, "tv_logout").performClick()
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)   // the confirm button unlocks after a countdown
        AppDriver.find<View>(info, "tv_left").performClick()   // the confirm dialog's confirm button
        AppDriver.waitFor { shadowOf(info).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java, AppDriver.follow(info).javaClass)
    }
}
