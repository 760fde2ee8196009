package com.alrador.xiaoben.bills

import android.view.View
import android.widget.EditText
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.search.SearchActivity
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A keyword finds the bill whose remark holds it, and not the others. */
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

    @Test
    fun swappedDateRangeKeepsBothEndDays() {
        val main = BillsDriver.signIn { server, phone -> AppDriver.payPlan(server, phone) }
        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "18", "coffee")

        val search = BillsDriver.open(main) { SearchActivity.start(it) }
        AppDriver.find<View>(search, "tv_filtrate").performClick()
        AppDriver.waitFor { AppDriver.dialogs(search).isNotEmpty() }
        // End today, then a start a year later: the two are swapped, so the range runs from today.
        pickDate(search, "tv_end_date") {}
        pickDate(search, "tv_start_date") { AppDriver.find<WheelView>(search, "wl_year").run { scrollTo(currentPosition + 1) } }
        BillsDriver.pause()
        AppDriver.find<View>(search, "tv_confirm").performClick()
        AppDriver.waitFor { BillsDriver.row(search.window.decorView, "coffee") != null }
    }

    private fun pickDate(search: android.app.Activity, field: String, turn: () -> Unit) {
        val shown = AppDriver.dialogs(search).size
        BillsDriver.pause()
        AppDriver.find<View>(search, field).performClick()
        AppDriver.waitFor { AppDriver.dialogs(search).size > shown }
        turn()
        BillsDriver.pause()
        AppDriver.find<View>(search, "tv_confirm").performClick()
        AppDriver.waitFor { AppDriver.dialogs(search).size == shown }
    }
}
