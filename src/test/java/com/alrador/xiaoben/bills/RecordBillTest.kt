package com.alrador.xiaoben.bills

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.bill.BillActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: an expense typed on the keypad is saved and shows in the month's bill list. */
@RunWith(RobolectricTestRunner::class)
class RecordBillTest {
    @Test
    fun expenseTypedOnKeypadShowsInAllBills() {
        val main = BillsDriver.signIn()
        // As the "+" of the tab bar opens it.
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        BillsDriver.record(edit, "36", "lunch")

        val bills = BillsDriver.open(main) { BillActivity.start(it) }
        AppDriver.waitFor { AppDriver.visibleTexts(bills).any { it.contains("lunch") } }
        assertTrue(AppDriver.visibleTexts(bills).any { it.contains("36") })
    }
}
