package com.evretec.library.accessibility.auto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Page rules and the reading of a payment page, as the accessibility service uses them. */
@RunWith(RobolectricTestRunner::class)
class PaymentPageTest {
    private fun read(vararg texts: String) = texts.map { it.toByteArray() }
        .let { AccessibilityNative.convertData(101, it, it.sumOf { b -> b.size }) }

    // The page type as the service asks for it: package and class name as CharSequence.
    private fun type(pkg: String, page: String) = AccessibilityNative.getPageType(0, 0, pkg as CharSequence, page as CharSequence)

    @Test
    fun paymentPagesOfWatchedAppsAreTypedOthersAreNot() {
        AccessibilityNative.releaseMap()
        assertEquals(101, type("com.tencent.mm", "com.tencent.mm.plugin.wallet.pay.ui.WalletPayUResultUI"))
        assertEquals(201, type("com.eg.android.AlipayGphone", "com.alipay.android.msp.ui.views.MspContainerActivity"))
        assertEquals(0, type("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"))
        assertEquals(0, type("com.example.shop", "com.example.shop.PayActivity"))
    }

    @Test
    fun aPaidPageGivesAnExpenseAReceiptAnIncomeAnUnpaidPageNothing() {
        val paid = read("支付成功", "瑞幸咖啡", "-25.50", "支付方式", "零钱", "服务费", "0.10")!!
        assertEquals(1, paid.type)
        assertEquals(25.5, paid.money, 0.001)
        assertEquals("瑞幸咖啡", paid.merchant)
        assertEquals("零钱", paid.payMethod)
        assertEquals(0.1, paid.serviceCharge, 0.001)

        val received = read("已收款", "+88.00", "付款方", "张三")!!
        assertEquals(2, received.type)
        assertEquals(88.0, received.money, 0.001)
        assertEquals("张三", received.merchant)

        assertNull(read("确认付款", "¥25.50", "立即支付"))
    }
}
