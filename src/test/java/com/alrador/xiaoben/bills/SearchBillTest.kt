package com.alrador.xiaoben.bills

import android.widget.EditText
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.search.SearchActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: a keyword finds the bill whose remark holds it, and not the others. */
@RunWith(RobolectricTestRunner::class)
class SearchBillTest {
    @Test
    fun keywordFindsMatchingBillOnly() {
        val main = BillsDriver.signIn()
        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "18", "coffee")
        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "90", "books")

        val search = BillsDriver.open(main) { SearchActivity.start(it) }
        AppDriver.find<EditText>(search, "et_search").setText("coffee")
        AppDriver.waitFor { BillsDriver.row(search.window.decorView, "coffee") != null }
        assertFalse(AppDriver.visibleTexts(search).any { it.contains("books") })
        BillsDriver.assertApart(BillsDriver.row(search.window.decorView, "coffee")!!)
    }
}
