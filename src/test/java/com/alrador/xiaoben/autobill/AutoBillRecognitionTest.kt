package com.alrador.xiaoben.autobill

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import app.receiver.PaymentData
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.entity.autobill.MatchingData
import com.alrador.xiaoben.ui.activity.autobill.AutoBillInputActivity
import com.alrador.xiaoben.ui.activity.autobill.BillIdentifiedActivity
import com.evretec.library.accessibility.auto.AutoBillManager
import com.google.android.accessibility.selecttospeak.SelectToSpeakService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Auto-bill turned on from its tab; a WeChat payment result page read by the accessibility service becomes a bill. */
@RunWith(RobolectricTestRunner::class)
class AutoBillRecognitionTest {
    @Test
    fun paymentPageOpensThePopUpAndConfirmingSavesTheBill() {
        // A signed-in user, with the default book and categories the bill is matched to
        val server = AppDriver.startServer()
        AppDriver.giveRole(server, "13800138000")
        val main = com.alrador.xiaoben.SignIn.toMain(server)
        AppDriver.waitFor { com.alrador.xiaoben.utils.SpUtil.defaultBook.id > 0 && com.alrador.xiaoben.bills.BillsDriver.expenseCategories() > 0 }   // the pop-up lists the synced categories
        // A fresh process: no recognition cool-down, cached page or open pop-up left from an earlier test in this JVM
        resetAutoBillState()
        turnOnAutoBill(main)
        AutoBillManager.setPackageList(",com.tencent.mm,")
        showWeChatPaymentResult("瑞幸咖啡", "-25.50")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.waitFor { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(AutoBillInputActivity::class.java.name, intent.component?.className)
        val data = intent.getParcelableExtra<MatchingData>("ENTITY")!!
        assertEquals(1, data.type)
        assertEquals(25.5, data.money, 0.001)

        val popUp = AppDriver.build(intent)
        confirm(popUp)
        AppDriver.waitFor { popUp.isFinishing }

        val identified = AppDriver.start(android.content.Intent(popUp, BillIdentifiedActivity::class.java))
        AppDriver.waitFor { AppDriver.visibleTexts(identified).any { it.contains("25.5") } }
        assertTrue(AppDriver.visibleTexts(identified).any { it.contains("25.5") })
        com.alrador.xiaoben.bills.BillsDriver.assertApart(com.alrador.xiaoben.bills.BillsDriver.row(identified.window.decorView, "25.5")!!)
    }

    @Test
    fun transferPageOpensThePopUpAsATransfer() {
        com.alrador.xiaoben.SignIn.toMain(AppDriver.startServer())
        AppDriver.waitFor { com.alrador.xiaoben.utils.SpUtil.defaultBook.id > 0 }
        resetAutoBillState()
        // A transfer page read into its payment data (type 3), as the page rules hand it to the service
        val transfer = PaymentData().apply { type = 3; money = -200.0; merchant = "张三"; payMethod = "零钱"; receiptAccount = "张三" }
        ReflectionHelpers.callInstanceMethod<Any>(Robolectric.buildService(SelectToSpeakService::class.java).create().get(), "onPaymentData",
            ClassParameter.from(String::class.java, "com.tencent.mm"), ClassParameter.from(Int::class.javaPrimitiveType, 101),
            ClassParameter.from(PaymentData::class.java, transfer))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.waitFor { app.peekNextStartedActivity() != null }
        val data = app.nextStartedActivity.getParcelableExtra<MatchingData>("ENTITY")!!
        assertEquals(3, data.type)
        assertEquals(200.0, data.money, 0.001)
    }
}

/**
 * Turns auto-bill on from its tab as a new user does: the tab's first visit shows the introduction
 * video, whose button (once the trial banner has loaded) asks for accessibility; in the system
 * settings the user enables the service (the host connects it; overlays are allowed) and comes back;
 * the keep-alive hint that follows is closed, and so is the discount offer after it.
 */
private fun turnOnAutoBill(main: android.app.Activity) {
    AppDriver.find<android.view.View>(main, "rl_auto").performClick()
    val trials = main.getString(com.alrador.xiaoben.R.string.auto_count_count_surplus_hint).substringBefore('%')
    AppDriver.waitFor { AppDriver.dialogs(main).any { it is com.alrador.xiaoben.ui.dialog.CourseVideoDialog } && AppDriver.find<TextView>(main, "tv_go_vip").text.startsWith(trials) }
    AppDriver.find<android.view.View>(main, "tv_go").performClick()
    val looper = shadowOf(android.os.Looper.getMainLooper())
    looper.idleFor(java.time.Duration.ofSeconds(1))
    assertTrue(shadowOf(main).peekNextStartedActivity() != null)
    while (shadowOf(main).nextStartedActivity != null) Unit   // the settings page and its guide are the host's
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
    org.robolectric.util.ReflectionHelpers.callInstanceMethod<Any>(Robolectric.buildService(SelectToSpeakService::class.java).create().get(), "onServiceConnected")
    AppDriver.controllers.getValue(main).pause().resume()
    AppDriver.waitFor { AppDriver.dialogs(main).any { it is com.alrador.xiaoben.ui.dialog.autobill.AutoBillKeepAliveHintDialog } }
    AppDriver.find<TextView>(main, "tv_left").performClick()
    AppDriver.waitFor { AppDriver.dialogs(main).any { it is com.alrador.xiaoben.ui.dialog.autobill.AutoBillOpenSuccessDiscountDialog } }
    AppDriver.find<android.view.View>(main, "tv_give_up").performClick()
    AppDriver.waitFor { AppDriver.dialogs(main).isEmpty() }
    assertTrue(AutoBillManager.isCommServiceEnabled())
}

/** A fresh process: no recognition cool-down, cached page or open pop-up left from an earlier test in this JVM (a finished pop-up is never destroyed under Robolectric). */
internal fun resetAutoBillState() {
    org.robolectric.util.ReflectionHelpers.setStaticField(AutoBillManager::class.java, "lastEventTime", 0L)
    AutoBillManager.resetPageCache()
    org.robolectric.util.ReflectionHelpers.setStaticField(AutoBillInputActivity::class.java, "RUNNING", false)
}

/** Taps the pop-up's confirm as a person does: once the categories have loaded (the pop-up then selects the first; the list holds more than its "add" item) and past the button's 1 s debounce (Robolectric's clock starts at 0.1 s). */
internal fun confirm(popUp: android.app.Activity) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    AppDriver.waitFor { (AppDriver.find<androidx.recyclerview.widget.RecyclerView>(popUp, "rv").adapter?.itemCount ?: 0) > 1 }
    AppDriver.find<TextView>(popUp, "btn_confirm").performClick()
}

/** WeChat shows its payment result page (merchant, amount) and the accessibility service reads it. */
internal fun showWeChatPaymentResult(merchant: String, amount: String) {
    val service = Robolectric.buildService(SelectToSpeakService::class.java).create().get()
    val root = AccessibilityNodeInfo.obtain()
    for (text in listOf("支付成功", merchant, amount, "支付方式", "零钱")) {
        shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply { this.text = text })
    }
    shadowOf(service).setRootInActiveWindow(root)
    service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED).apply {
        packageName = "com.tencent.mm"
        className = "com.tencent.mm.plugin.wallet.pay.ui.WalletPayUResultUI"
    })
}
