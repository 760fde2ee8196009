package com.alrador.xiaoben.autobill

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.SignIn
import com.evretec.library.accessibility.auto.AutoBillManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** A bill recognised while the user pays in WeChat shows up in the chat on return to the app. */
@RunWith(RobolectricTestRunner::class)
class AutoBillToChatTest {
    @Test
    fun recognisedBillAppearsInTheChat() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server)
        AppDriver.waitFor { com.alrador.xiaoben.utils.SpUtil.defaultBook.id > 0 && com.alrador.xiaoben.bills.BillsDriver.expenseCategories() > 0 }   // the pop-up lists the synced categories
        // A fresh process: no recognition cool-down left from an earlier test in this JVM (the clock restarts per test)
        resetAutoBillState()
        AutoBillManager.setCommServiceEnabled(true)
        AutoBillManager.setPackageList(",com.tencent.mm,")
        // The user leaves the app for WeChat and pays there (as in AutoBillRecognitionTest)
        val controller = AppDriver.controllers.getValue(main)
        controller.pause().stop()
        showWeChatPaymentResult("星巴克", "-31.20")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.waitFor { app.peekNextStartedActivity() != null }
        val popUp = AppDriver.build(app.nextStartedActivity)
        confirm(popUp)
        AppDriver.waitFor { popUp.isFinishing }
        ShadowLooper.idleMainLooper()   // the pop-up's broadcast reaches the app before the user comes back

        // Back in the app, the chat tab shows the bill as a card
        controller.restart().resume()
        AppDriver.waitFor { cardAmounts(main).isNotEmpty() }
        assertTrue(cardAmounts(main).toString(), cardAmounts(main).single().contains("31.2"))
    }

    /** The amounts of the bill cards shown in the chat (a card is the parent of its delete button). */
    private fun cardAmounts(activity: Activity): List<String> {
        val delete = activity.resources.getIdentifier("tv_delete", "id", activity.packageName)
        val money = activity.resources.getIdentifier("tv_money", "id", activity.packageName)
        val found = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.id == delete) found += (view.parent as View).findViewById<TextView>(money)!!.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
