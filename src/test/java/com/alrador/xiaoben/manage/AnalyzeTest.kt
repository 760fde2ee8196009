package com.alrador.xiaoben.manage

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.ui.activity.analyze.ConclusionActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.utils.DateUtil
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyzeTest {
    /** The text that page (0 comment, 1 summary) of an analysis screen shows. */
    private fun page(show: Activity, index: Int): String =
        (show as FragmentActivity).supportFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<TextView>(
            show.resources.getIdentifier(if (index == 0) "tv_evaluate_content" else "tv_content", "id", show.packageName))?.text?.toString() ?: ""

    @Test
    fun analysisOfRecordedBillsNamesTheirTotals() {
        // Ten expenses and an income recorded on the phone reach the server when the main screen comes back.
        val main = BillsDriver.signIn()
        repeat(10) { BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "50", "lunch") }
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        AppDriver.find<TextView>(edit, "rb_income").performClick()
        BillsDriver.record(edit, "300", "pay")
        BillsDriver.backTo(main)

        // The statistics tab's analysis entry opens the date page on this month, with its count of bills.
        ManageSupport.click(main, "rl_statistics", "rl_analyze")
        val date = AppDriver.follow(main)
        AppDriver.waitFor { AppDriver.find<TextView>(date, "tv_time").text.endsWith("11") }
        ManageSupport.click(date, "tv_upper_button")   // the first analysis's hint
        BillsDriver.pause()
        ManageSupport.click(date, "tv_analyze")
        val show = AppDriver.follow(date) as AnalyzeShowActivity
        // The comment streams onto the first page; its link leads to the summary page.
        AppDriver.waitFor { BillsDriver.pause(); show.loadingFinished && AppDriver.find<TextView>(show, "tv_look_analyze_sum").alpha == 1f }
        ManageSupport.click(show, "tv_look_analyze_sum")
        AppDriver.waitFor { BillsDriver.pause(); page(show, 1).endsWith("。") }
        assertEquals("共11笔账单，支出500.00元，收入300.00元。", page(show, 1))

        // The history entry reopens the same sections on the same pages.
        ManageSupport.click(show, "tv_review")
        val history = AppDriver.follow(show) as ConclusionActivity
        AppDriver.waitFor { runCatching { AppDriver.find<android.view.View>(history, "rl_content") }.isSuccess }   // a row, not the empty page
        BillsDriver.pause()
        ManageSupport.click(history, "rl_content")
        val again = AppDriver.follow(history)
        AppDriver.waitFor { BillsDriver.pause(); page(again, 1).endsWith("。") }
        assertEquals(listOf(page(show, 0), page(show, 1)), listOf(page(again, 0), page(again, 1)))
    }

    /** Opens the analysis date page's time picker, past the first analysis's hint. */
    private fun openTimePicker(): Activity {
        val main = BillsDriver.signIn()
        ManageSupport.click(main, "rl_statistics", "rl_analyze")
        val date = AppDriver.follow(main)
        ManageSupport.click(date, "tv_upper_button")
        BillsDriver.pause()
        ManageSupport.click(date, "v_time")
        AppDriver.waitFor { AppDriver.dialogs(date).isNotEmpty() }
        return date
    }

    @Test
    fun monthPickerOpensOnTheRangesYear() {
        // The page's range is last month, so the month page shows that month's year.
        val date = openTimePicker()
        AppDriver.waitFor { BillsDriver.pause(); AppDriver.find<TextView>(date, "tv_title").text.isNotEmpty() }
        assertEquals("${DateUtil.yearOf(DateUtil.getLastMonthStartMillis())}", AppDriver.find<TextView>(date, "tv_title").text.toString())
    }

    @Test
    fun customPickerWheelsStartOnTheRangesYear() {
        val date = openTimePicker()
        ManageSupport.click(date, "rb_custom")
        AppDriver.waitFor { BillsDriver.pause(); runCatching { AppDriver.find<WheelView>(date, "wl_year") }.isSuccess }
        assertEquals("${DateUtil.yearOf(DateUtil.getLastMonthStartMillis())}年", AppDriver.find<WheelView>(date, "wl_year").getCurrentItem<String>())
    }
}
