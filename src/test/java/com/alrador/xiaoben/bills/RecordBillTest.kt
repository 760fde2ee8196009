package com.alrador.xiaoben.bills

import android.content.Intent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.ui.activity.bill.BillActivity
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.evretec.library.guide.Guide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar

/** An expense typed on the keypad is saved and shows in the month's bill list; a picked date is saved. */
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

    @Test
    fun keypadSumIsSaved() {
        val main = BillsDriver.signIn()
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        BillsDriver.record(edit, "5+3", "snacks")
        assertEquals(8L, BillsDriver.query("SELECT money FROM bill WHERE \"desc\" = ?", "snacks"))
    }

    @Test
    fun pickedDateIsSaved() {
        val main = BillsDriver.signIn()
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        BillsDriver.pickLastMonth(edit)
        BillsDriver.record(edit, "20", "rent")

        val lastMonth = SimpleDateFormat("yyyyMM").format(Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time)
        assertEquals(lastMonth, BillsDriver.query("SELECT day FROM bill WHERE \"desc\" = ?", "rent").toString().take(6))
    }

    @Test
    fun widgetRelaunchStartsFromAnEmptyAmount() {
        val main = BillsDriver.signIn()
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        AppDriver.find<TextView>(edit, "tv_num_three").performClick()
        // The desktop widget opens the page again over the amount typed before.
        AppDriver.controllers.getValue(edit).newIntent(Intent(edit, BillEditActivity::class.java).putExtra("SOURCE_TYPE", 7))
        BillsDriver.record(edit, "5", "widget")
        assertEquals(5L, BillsDriver.query("SELECT money FROM bill WHERE \"desc\" = ?", "widget"))
    }

    @Test
    fun expenseIsSavedAfterTheScreenIsRecreated() {
        val main = BillsDriver.signIn()
        val first = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        // As a rotation does: the activity is made anew and its pages are restored.
        val edit = AppDriver.controllers.getValue(first).recreate().get()
        BillsDriver.record(edit, "12", "tea")
        assertEquals(12L, BillsDriver.query("SELECT ABS(money) FROM bill WHERE \"desc\" = ?", "tea"))
    }

    @Test
    fun tapClosesTheFirstVisitGuide() {
        val main = BillsDriver.signIn()
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        val decor = edit.window.decorView as ViewGroup
        fun guide() = (0 until decor.childCount).any { decor.getChildAt(it).javaClass.name.startsWith(Guide::class.java.name + "$") }
        AppDriver.waitFor { BillsDriver.pause(); guide() }
        // A person taps the dimmed page
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, decor.width / 2f, decor.height / 2f, 0))
        }
        AppDriver.waitFor { BillsDriver.pause(); !guide() }
    }
}
