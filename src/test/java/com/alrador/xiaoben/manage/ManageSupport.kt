package com.alrador.xiaoben.manage

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.utils.SpUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Signs in through the login screen against the server stand-in, as StartTest does, and opens screens. */
object ManageSupport {
    val app get() = RuntimeEnvironment.getApplication()
    private var main: Activity? = null

    /** prepare runs on the stand-in (server, phone) before the app signs in. */
    fun signIn(prepare: (Any, String) -> Unit = { _, _ -> }): Activity {
        val server = AppDriver.startServer()
        val phone = "13800138001"
        // A user with an AI role goes from login to the main screen (one without is asked to make one).
        AppDriver.giveRole(server, phone)
        prepare(server, phone)
        val login = AppDriver.start(AppDriver.launcherIntent())
        AppDriver.find<TextView>(login, "tv_upper_button").performClick()
        AppDriver.find<EditText>(login, "et_phone").setText(phone)
        AppDriver.find<TextView>(login, "tv_verification_code").performClick()
        AppDriver.waitFor { AppDriver.smsCode(server, phone) != null }
        AppDriver.find<EditText>(login, "et_verification_code").setText(AppDriver.smsCode(server, phone))
        AppDriver.find<TextView>(login, "tv_login").performClick()
        AppDriver.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        main = AppDriver.follow(login)
        // The main screen loads the user's books and makes the current one the default.
        AppDriver.waitFor { SpUtil.getDefaultBook().id > 0 }
        return main!!
    }

    /** Runs a screen's launcher from the signed-in screen, as its callers do, and builds the activity it starts. */
    inline fun <reified A : Activity> open(launch: (android.content.Context) -> Unit): A {
        launch(signedIn())
        val intent: Intent = shadowOf(app).nextStartedActivity ?: error("nothing started")
        return AppDriver.build(intent) as A
    }

    fun signedIn(): Activity = main ?: error("not signed in")

    fun texts(activity: Activity) = AppDriver.visibleTexts(activity)

    /** Clicks the view with the given id name in the activity or its top dialog. */
    fun click(activity: Activity, vararg idNames: String) = idNames.forEach { AppDriver.find<android.view.View>(activity, it).performClick() }

    /** Taps the shown text in the activity's window, or its nearest parent that takes clicks; false while none is shown. */
    fun tapText(activity: Activity, text: String): Boolean {
        var view = BillsDriver.findShown(activity.window.decorView) { it is TextView && it.text.toString() == text } ?: return false
        while (!view.hasOnClickListeners() && view.parent is android.view.View) view = view.parent as android.view.View
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return view.performClick()
    }

    /** Long-presses the list's first row, drags it to (toX, toY) in ten moves and lets go; a coordinate not given stays. */
    fun dragFirstRow(list: androidx.recyclerview.widget.RecyclerView, toX: Float? = null, toY: Float? = null) {
        val item = list.getChildAt(0)
        val x = item.left + item.width / 2f
        val y = item.top + item.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
            x + ((toX ?: x) - x) * step / 10, y + ((toY ?: y) - y) * step / 10, 0).also { list.dispatchTouchEvent(it) }.recycle()
        touch(android.view.MotionEvent.ACTION_DOWN, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        for (step in 1..10) {
            touch(android.view.MotionEvent.ACTION_MOVE, step)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        touch(android.view.MotionEvent.ACTION_UP, 10)
    }
}
