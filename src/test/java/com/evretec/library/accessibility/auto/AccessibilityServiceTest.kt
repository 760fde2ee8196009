package com.evretec.library.accessibility.auto

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import app.receiver.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The accessibility side: only chosen apps are read, and a payment page gives one bill. */
@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceTest {
    class Service : BaseAccessibilityService() {
        val bills = mutableListOf<PaymentData>()
        override fun onPaymentData(packageName: String, pageType: Int, data: PaymentData) {
            bills.add(data)
        }
    }

    private fun event(type: Int) = AccessibilityEvent.obtain(type).apply {
        packageName = "com.tencent.mm"
        className = "com.tencent.mm.plugin.wallet.pay.ui.WalletPayUResultUI"
    }

    @Test
    fun aChosenAppsPaymentPageGivesOneBillAnUnchosenAppNone() {
        AutoBillManager.setCommServiceEnabled(true)
        val service = Robolectric.setupService(Service::class.java)
        val root = AccessibilityNodeInfo.obtain()
        for (text in listOf("支付成功", "瑞幸咖啡", "-25.50")) {
            shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply { this.text = text })
        }
        shadowOf(service).setRootInActiveWindow(root)

        AutoBillManager.setPackageList(",com.eg.android.AlipayGphone,")
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED))
        assertEquals(0, service.bills.size)

        AutoBillManager.setPackageList(",com.tencent.mm,")
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED))
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED))
        assertEquals(1, service.bills.size)
        assertEquals(25.5, service.bills[0].money, 0.001)
    }
}
