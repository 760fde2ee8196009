package com.alrador.xiaoben.bills

import android.view.View
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.bill.BillActivity
import com.alrador.xiaoben.ui.activity.bill.BillDetailActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A bill opens in its detail from the month list, and deleting it there removes it; back on
 * the main screen the bill goes to the server, and later its deletion.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewBillTest {
    @Test
    fun detailDeleteRemovesBillFromList() {
        val main = BillsDriver.signIn()
        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "52", "taxi")
        BillsDriver.backTo(main)
        assertEquals(false, BillsDriver.serverBill("taxi")?.get("isDeleted")?.asBoolean)

        val bills = BillsDriver.open(main) { BillActivity.start(it) }
        AppDriver.waitFor { AppDriver.visibleTexts(bills).any { it.contains("taxi") } }
        AppDriver.find<View>(bills, "rl_bill").performClick()
        val next = shadowOf(bills).nextStartedActivity
        assertEquals(BillDetailActivity::class.java.name, next.component!!.className)

        val detail = AppDriver.build(next)
        BillsDriver.pause()
        AppDriver.waitFor { AppDriver.visibleTexts(detail).any { it.contains("taxi") } }
        AppDriver.find<View>(detail, "tv_delete").performClick()
        AppDriver.waitFor { AppDriver.dialogs(detail).isNotEmpty() }
        // The delete dialog's confirm is its left button.
        AppDriver.find<View>(detail, "tv_left").performClick()
        AppDriver.waitFor { detail.isFinishing }

        val after = BillsDriver.open(main) { BillActivity.start(it) }
        AppDriver.waitFor { AppDriver.visibleTexts(after).isNotEmpty() }
        assertFalse(AppDriver.visibleTexts(after).any { it.contains("taxi") })
        BillsDriver.backTo(main)
        assertEquals(true, BillsDriver.serverBill("taxi")?.get("isDeleted")?.asBoolean)
    }
}
