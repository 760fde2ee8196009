package com.alrador.xiaoben

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.fragment.main.MineFragment
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.viewmodel.activity.vip.VipViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP page shows the stand-in's plans; paying leaves a free user free. */
@RunWith(RobolectricTestRunner::class)
class VipUnpaidTest {
    @Test
    fun plansFromServerAndPayingLeavesOrderUnpaid() {
        val server = AppDriver.startServer()
        AppDriver.giveRole(server, "13800138000") // an account that has its AI role, as StartTest
        val main = SignIn.toMain(server)
        AppDriver.find<View>(main, "rl_mine").performClick()           // the mine tab
        AppDriver.waitFor { runCatching { AppDriver.find<View>(main, "rl_vip_entrance") }.isSuccess }
        AppDriver.find<View>(main, "rl_vip_entrance").performClick()   // mine tab: 会员中心
        val vip = AppDriver.follow(main) as VipActivity

        val plans = AppDriver.find<RecyclerView>(vip, "rlv_vip_type")
        AppDriver.waitFor { (plans.adapter?.itemCount ?: 0) > 0 }

        AppDriver.find<android.widget.CheckBox>(vip, "cb_agree").isChecked = true
        // A phone has been up longer than the pay button's 1 s debounce (Robolectric's clock starts at 0.1 s)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        AppDriver.find<View>(vip, "tv_pay").performClick()
        val model = ViewModelProvider(vip)[VipViewModel::class.java]
        AppDriver.waitFor { model.orderLiveData.value != null }
        assertTrue(model.orderLiveData.value!!.isSuccess)

        // The default way is WeChat: its stand-in has no app installed, and the page says so.
        AppDriver.waitFor { ShadowToast.getTextOfLatestToast() == vip.getString(R.string.do_not_have_wechat) }

        // Alipay, the other way: its stand-in answers cancelled, and the page says so.
        val ways = AppDriver.find<RecyclerView>(vip, "rlv_pay_way_type")
        ways.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppDriver.find<View>(vip, "tv_pay").performClick()
        AppDriver.waitFor {   // the pay handler tells a failure after half a second
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            ShadowToast.getTextOfLatestToast() == vip.getString(R.string.cancel_pay_hint)
        }

        // The server keeps the order unpaid.
        model.checkCurrentOrder()
        AppDriver.waitFor { model.statusLiveData.value != null }
        assertEquals(0, model.statusLiveData.value!!.data)
        assertFalse(SpUtil.isVip())
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as on a device, for their place on the page
    fun paidPlanShowsOnMineTab() {
        val server = AppDriver.startServer()
        val main = SignIn.toMain(server)
        AppDriver.find<View>(main, "rl_mine").performClick()
        AppDriver.waitFor { runCatching { AppDriver.find<View>(main, "rl_vip_entrance") }.isSuccess }
        val mine = (main as FragmentActivity).supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.first { it is MineFragment }.requireView()
        val vipText = mine.findViewById<TextView>(R.id.tv_vip)!!   // other tabs have a tv_vip of their own
        AppDriver.waitFor { vipText.text.toString() == main.getString(R.string.vip_center) }

        AppDriver.payPlan(server, "13800138000")   // the test's own call: the order is marked paid
        AppDriver.find<View>(main, "rl_vip_entrance").performClick()
        val vip = AppDriver.follow(main)
        AppDriver.waitFor { SpUtil.isVip() }
        vip.finish()
        AppDriver.controllers[main]!!.pause().resume()   // back on the mine tab
        AppDriver.waitFor { vipText.text.toString() == main.getString(R.string.renew_vip) }
        // The member's texts are in the page's head: shown, with a height, inside the window.
        val window = android.graphics.Rect(0, 0, main.window.decorView.width, main.window.decorView.height)
        for (id in listOf(R.id.tv_vip, R.id.tv_name, R.id.tv_day)) {
            val text = mine.findViewById<View>(id)!!
            val at = IntArray(2).also { text.getLocationInWindow(it) }
            val box = android.graphics.Rect(at[0], at[1], at[0] + text.width, at[1] + text.height)
            assertTrue("$box", text.isShown && text.height > 0 && window.contains(box))
        }
    }
}
