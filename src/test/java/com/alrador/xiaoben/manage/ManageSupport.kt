package com.alrador.xiaoben.manage

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs in through the login screen against the server stand-in, as StartTest does, and opens screens. */
object ManageSupport {
    val app get() = RuntimeEnvironment.getApplication()

    fun signIn(): Activity {
        val server = AppDriver.startServer()
        val phone = "13800138001"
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

    /** Runs a screen's launcher with the application context and builds the activity it starts. */
    inline fun <reified A : Activity> open(launch: (android.content.Context) -> Unit): A {
        launch(app)
        val intent: Intent = shadowOf(app).nextStartedActivity ?: error("nothing started")
        return AppDriver.build(intent) as A
    }

    fun texts(activity: Activity) = AppDriver.visibleTexts(activity)

    /** Clicks the view with the given id name in the activity or its top dialog. */
    fun click(activity: Activity, vararg idNames: String) = idNames.forEach { AppDriver.find<android.view.View>(activity, it).performClick() }
}
