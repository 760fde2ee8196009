package com.alrador.xiaoben.manage

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BookTypeAdapter
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.bill.BillExportActivity
import com.alrador.xiaoben.ui.activity.book.BookActivity
import com.alrador.xiaoben.ui.activity.book.BookCreateActivity
import com.alrador.xiaoben.utils.SpUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookTest {
    /** Creating a book is for members: the test pays the month plan on the stand-in first. */
    private fun signInAndCreate(name: String) {
        ManageSupport.signIn { server, phone -> AppDriver.payPlan(server, phone) }
        val create = ManageSupport.open<BookCreateActivity> { BookCreateActivity.start(it) }
        AppDriver.waitFor { (create.binding.recyclerView.adapter as BookTypeAdapter).dataSize > 0 }   // the book types, not the loading row
        create.binding.etBookName.setText(name)
        create.binding.tvAdd.performClick()
        AppDriver.waitFor { create.isFinishing }
    }

    @Test
    fun createdBookIsListedInBookManagement() {
        signInAndCreate("旅行账本")
        val books = ManageSupport.open<BookActivity> { BookActivity.start(it) }
        AppDriver.waitFor { "旅行账本" in ManageSupport.texts(books) }
        assertTrue("旅行账本" in ManageSupport.texts(books))
    }

    @Test
    fun bookChosenInBillEntryBecomesTheBillsBook() {
        signInAndCreate("旅行账本")
        val edit = ManageSupport.open<BillEditActivity> { BillEditActivity.startWithData(it, 8) }
        BillsDriver.pause()
        edit.binding.bookText.performClick()   // the book chooser
        AppDriver.waitFor { AppDriver.dialogs(edit).isNotEmpty() }
        val list = AppDriver.find<RecyclerView>(edit, "rv")
        fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == "旅行账本" }
        AppDriver.waitFor { row() != null }
        BillsDriver.pause()
        row()!!.performClick()
        AppDriver.waitFor { edit.binding.bookText.text == "旅行账本" }
    }

    /** The row of list showing name, once laid out. */
    private fun row(list: RecyclerView, name: String): View? =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text?.contains(name) == true }

    @Test
    fun bookChosenToCopyAndBookChosenToExportAreShown() {
        ManageSupport.signIn()
        val book = SpUtil.getDefaultBook().name
        // A new book copying another's categories: the copy entry opens the book picker.
        val create = ManageSupport.open<BookCreateActivity> { BookCreateActivity.start(it) }
        AppDriver.waitFor { row(create.binding.recyclerView, "从现有账本中复制") != null }
        row(create.binding.recyclerView, "从现有账本中复制")!!.performClick()
        AppDriver.waitFor { AppDriver.dialogs(create).isNotEmpty() && row(AppDriver.find(create, "rv"), book) != null }
        ManageSupport.click(create, "tv_add")   // the default book is preselected
        AppDriver.waitFor { row(create.binding.recyclerView, book) != null }

        // Exporting one book: all start checked, so clear them and check the book.
        val export = ManageSupport.open<BillExportActivity> { BillExportActivity.start(it) }
        export.binding.selectBookLayout.performClick()
        AppDriver.waitFor { AppDriver.dialogs(export).isNotEmpty() && row(AppDriver.find(export, "rlv_book"), book) != null }
        ManageSupport.click(export, "tv_select_all")
        BillsDriver.pause()
        row(AppDriver.find(export, "rlv_book"), book)!!.performClick()
        ManageSupport.click(export, "tv_confirm")
        AppDriver.waitFor { export.binding.bookText.text == book }
    }
}
