package com.alrador.xiaoben.bills

import android.view.View
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.bill.BillExportActivity
import com.alrador.xiaoben.ui.activity.bill.ReceiptPurchaseActivity
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: for a free user, export leads to the VIP page and the receipt's stickers to the VIP guide. */
@RunWith(RobolectricTestRunner::class)
class ExportReceiptVipTest {
    @Test
    fun exportAndReceiptStopAtVipGateForFreeUser() {
        val main = BillsDriver.signIn()

        val export = BillsDriver.open(main) { BillExportActivity.start(it) }
        AppDriver.find<View>(export, "tv_confirm").performClick()
        assertEquals(VipActivity::class.java.name, shadowOf(export).nextStartedActivity.component!!.className)

        val receipt = BillsDriver.open(main) { ReceiptPurchaseActivity.start(it, 1) }
        AppDriver.find<View>(receipt, "tv_button").performClick()
        AppDriver.waitFor { AppDriver.dialogs(receipt).any { it is VipGuideDialog } }
    }
}
