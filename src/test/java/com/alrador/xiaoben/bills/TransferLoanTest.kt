package com.alrador.xiaoben.bills

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.manage.ManageSupport
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * On the bill edit page's transfer and loan tabs, money moves between two assets the user
 * made on the asset screens; a recorded bill shows on the calendar page of the bills tab.
 */
@RunWith(RobolectricTestRunner::class)
class TransferLoanTest {
    @Test
    fun transferMovesMoneyBetweenTwoAssets() {
        val main = ManageSupport.signIn()
        // Two cash accounts, made empty: a balance set in the same second as the transfer would
        // hide it (the newest balance bill of an account fixes its balance).
        addAsset(1, "钱包A")
        addAsset(1, "钱包B")
        enter(main, "rb_transfer", "钱包A", "钱包B", "30")

        val riches = ManageSupport.open<RichesActivity> { RichesActivity.start(it, 0) }
        AppDriver.waitFor { ManageSupport.texts(riches).any { "资金账户" in it } }
        ManageSupport.click(riches, "rl_title")   // unfolds the funds group
        AppDriver.waitFor { "钱包B" in ManageSupport.texts(riches) }
        assertTrue(ManageSupport.texts(riches).toString(), ManageSupport.texts(riches).containsAll(listOf("-30", "30")))
    }

    @Test
    fun loanIsSavedWithItsSide() {
        val main = ManageSupport.signIn()
        addAsset(1, "钱包A")
        addAsset(8, "小王")   // a "lent" account (借出)
        enter(main, "rb_loan", "钱包A", "小王", "30") { page -> tap(page, "借出") }

        // A loan without interest stays out of the month lists: its bill is read where the app keeps it.
        val db = SQLiteDatabase.openDatabase(ManageSupport.app.getDatabasePath("xiaoben.db").path, null, SQLiteDatabase.OPEN_READONLY)
        val saved = db.rawQuery("SELECT f.name, t.name, b.money FROM bill b JOIN assets f ON f.id = b.from_assets_id " +
            "JOIN assets t ON t.id = b.to_assets_id WHERE b.type = ? AND b.is_deleted = 0", arrayOf("6"))
            .use { generateSequence { if (it.moveToNext()) listOf(it.getString(0), it.getString(1), it.getDouble(2)) else null }.toList() }
        db.close()
        // Type 6 is money lent: it leaves the wallet and is owed by the borrower.
        assertEquals(listOf(listOf("钱包A", "小王", 30.0)), saved)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // texts measured as on a device, for the row's place
    fun recordedBillShowsOnCalendar() {
        val main = BillsDriver.signIn()
        BillsDriver.record(BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }, "36", "lunch")
        ManageSupport.click(main, "rl_details")   // the bills tab, then its calendar page
        BillsDriver.pause()
        listOf("tv_tab1", "tv_tab2").map { AppDriver.find<TextView>(main, it) }
            .first { it.text == main.getString(R.string.string_calendar) }.performClick()
        val dayList = AppDriver.find<RecyclerView>(main, "rlv_bill")
        AppDriver.waitFor { BillsDriver.row(dayList, "lunch") != null }
        val row = BillsDriver.row(dayList, "lunch")!!
        assertTrue(texts(row).any { "36" in it })
        // Scrolled to, the row lies apart and above the tab bar
        BillsDriver.pause()
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)
        BillsDriver.pause()
        BillsDriver.assertApart(row)
        val (rowAt, barAt) = listOf(row, AppDriver.find<View>(main, "rg_bottom")).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertTrue("row at y=$rowAt, ${row.height} high; tab bar at y=$barAt", rowAt >= 0 && rowAt + row.height <= barAt)

        // On the calendar page the tab bar's "+" records on the day picked there, here one of last month.
        ManageSupport.click(main, "iv_date_left")
        BillsDriver.pause()
        ManageSupport.click(main, "rl_add")
        val edit = AppDriver.follow(main)
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        val shown = AppDriver.find<TextView>(edit, "tv_time").text.toString()
        assertTrue(shown, listOf("MM.", "yyyy.MM.").any { shown.startsWith(SimpleDateFormat(it).format(lastMonth)) })
    }

    /** Makes an asset of the type at position of the add-asset grid. */
    private fun addAsset(position: Int, name: String) {
        val add = ManageSupport.open<AddRichesActivity> { AddRichesActivity.start(it, 0) }
        val grid = add.binding.recyclerAssetType
        AppDriver.waitFor { (grid.adapter?.itemCount ?: 0) > position }
        grid.scrollToPosition(position)
        AppDriver.waitFor { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.waitFor { shadowOf(add).peekNextStartedActivity() != null }
        val edit = AppDriver.follow(add) as RichesEditActivity
        edit.binding.etName.setText(name)
        val save = ArrayList<View>()
        edit.window.decorView.findViewsWithText(save, edit.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT)
        save.first().performClick()
        AppDriver.waitFor { edit.isFinishing }
    }

    /**
     * Opens the bill edit page as the tab bar's "+" does, turns to the tab, lets prepare act on its
     * page, picks the from and to assets, types the amount and saves.
     */
    private fun enter(main: Activity, tab: String, from: String, to: String, amount: String, prepare: (View) -> Unit = {}) {
        val edit = BillsDriver.open(main) { BillEditActivity.startWithData(it, 8) }
        ManageSupport.click(edit, tab)
        BillsDriver.pause()
        // The page on screen (the other tabs' pages stay built beside it).
        val page = (edit as FragmentActivity).supportFragmentManager.fragments.first { it.isResumed }.requireView()
        prepare(page)
        pick(edit, page, "rl_from", from)
        pick(edit, page, "rl_to", to)
        amount.forEach { ManageSupport.click(edit, "tv_num_" + listOf("zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine")[it - '0']) }
        BillsDriver.pause()
        ManageSupport.click(edit, "tv_complete")
        AppDriver.waitFor { edit.isFinishing }
    }

    private fun id(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)

    /** Taps the row of the page, then the asset named name in the list dialog it opens. */
    private fun pick(edit: Activity, page: View, row: String, name: String) {
        page.findViewById<View>(id(page, row))!!.performClick()
        BillsDriver.pause()
        AppDriver.waitFor { AppDriver.dialogs(edit).isNotEmpty() }
        tap(AppDriver.dialogs(edit).last().dialog!!.window!!.decorView, name)
    }

    /** Taps the list row under root that shows text, once it is there. */
    private fun tap(root: View, text: String) {
        AppDriver.waitFor { BillsDriver.row(root, text) != null }
        BillsDriver.row(root, text)!!.performClick()
        BillsDriver.pause()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
