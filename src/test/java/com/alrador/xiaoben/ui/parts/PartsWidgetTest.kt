package com.alrador.xiaoben.ui.parts

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.SignIn
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.entity.parts.PartItem
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.activity.SplashActivity
import com.alrador.xiaoben.ui.activity.parts.PartMiddleActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.formatAbsMoney
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PartsWidgetTest {
    private val app = RuntimeEnvironment.getApplication() as XiaoBenApplication
    private val manager = AppWidgetManager.getInstance(app)
    private val provider = ComponentName(app, PartMiddle::class.java)

    @Test
    fun placedVipWidgetIsLockedForAFreeUserAndOpensItsConfigurePage() {
        placeWidgetWithTodaysExpense()
        // A free user sees the locked preview, which opens the widget's configure page
        val view = update(7)
        assertNull(view.findViewById<TextView>(R.id.tv_first))
        view.findViewById<View>(R.id.iv_content)!!.performClick()
        assertOpened(PartMiddleActivity::class.java.name)
    }

    @Test
    fun placedVipWidgetDrawsTodaysExpenseForAMemberAndOpensTheBillsTab() {
        // Membership is this test's own call: it pays the month plan on the stand-in first
        placeWidgetWithTodaysExpense { server, phone -> AppDriver.payPlan(server, phone) }
        val view = update(7)
        assertEquals(formatAbsMoney(12.5), view.findViewById<TextView>(R.id.tv_first)!!.text.toString())
        view.findViewById<View>(R.id.rl_root)!!.performClick()
        assertOpened(MainActivity::class.java.name)
    }

    // Signs in (prepare runs on the stand-in first), then the user's "income, expense, balance"
    // widget (a VIP template) showing today's expense is placed on the desktop as app widget 7,
    // with one expense of 12.5 today
    private fun placeWidgetWithTodaysExpense(prepare: (Any, String) -> Unit = { _, _ -> }) {
        val server = AppDriver.startServer()
        prepare(server, "13800138000")
        SignIn.toMain(server)
        AppDriver.waitFor { SpUtil.getDefaultBook().id > 0 }
        val userId = SpUtil.getUserId()
        val repository = PartMiddle().also { (app.generatedComponent() as PartMiddleInjector).injectPart(it) }.viewModel.repository
        runBlocking {
            val userWidgetId = repository.updateWidgetUser(
                PartUser(widgetBaseId = "middle_income_expend_balance", userId = userId, expandType = 5,
                    expand = JsonUtils.toJson(listOf(PartItem(0, "今日支出"))))
            )
            repository.saveDesktop(PartDesktop(7, userWidgetId, 2))
            val today = DateUtil.formatMillis(System.currentTimeMillis(), "yyyyMMddHHmmss")!!.toLong()
            repository.insertBill(Bill(money = 12.5, type = 1, bookId = SpUtil.getDefaultBook().id, day = today, userId = userId), false)
        }
        shadowOf(manager).bindAppWidgetId(7, provider)
    }

    // Android's update of placed widgets, then waits for the provider to draw them
    private fun update(appWidgetId: Int): View {
        val before = shadowOf(manager).getViewFor(appWidgetId)
        // Delivered to the provider itself: Robolectric's sendBroadcast also hands an explicit
        // intent to every other receiver of the action (the small and large widgets)
        PartMiddle().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId)))
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val view = shadowOf(manager).getViewFor(appWidgetId)
            if (view != null && view !== before) return view
            Thread.sleep(20)
        }
        error("widget $appWidgetId was not drawn")
    }

    private fun assertOpened(clazz: String) {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component?.className)
        assertEquals(clazz, intent.getStringExtra("CLAZZ"))
    }
}
