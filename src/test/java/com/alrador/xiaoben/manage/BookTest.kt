package com.alrador.xiaoben.manage

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BookTypeAdapter
import com.alrador.xiaoben.bills.BillsDriver
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.book.BookActivity
import com.alrador.xiaoben.ui.activity.book.BookCreateActivity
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
}
