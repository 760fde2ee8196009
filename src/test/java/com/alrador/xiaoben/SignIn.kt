package com.alrador.xiaoben

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Signs in from the app's start by phone and SMS code against the server stand-in (as StartTest). */
object SignIn {
    fun toMain(server: Any, phone: String = "13800138000"): Activity {
        val login = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.find<TextView>(login, "tv_upper_button").performClick()
        AppDriver.find<EditText>(login, "et_phone").setText(phone)
        AppDriver.find<TextView>(login, "tv_verification_code").performClick()
        AppDriver.waitFor { AppDriver.smsCode(server, phone) != null }
        AppDriver.find<EditText>(login, "et_verification_code").setText(AppDriver.smsCode(server, phone))
        AppDriver.find<TextView>(login, "tv_login").performClick()
        AppDriver.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        return AppDriver.follow(login)
    }
}
