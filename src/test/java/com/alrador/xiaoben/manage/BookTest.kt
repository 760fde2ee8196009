package com.alrador.xiaoben.manage

import com.alrador.xiaoben.AppDriver
import com.alrador.xiaoben.adapter.BookTypeAdapter
import com.alrador.xiaoben.ui.activity.book.BookActivity
import com.alrador.xiaoben.ui.activity.book.BookCreateActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookTest {
    @Test
    fun createdBookIsListedInBookManagement() {
        // Creating a book is for members: the test pays the month plan on the stand-in first.
        ManageSupport.signIn { server, phone -> AppDriver.payPlan(server, phone) }
        val create = ManageSupport.open<BookCreateActivity> { BookCreateActivity.start(it) }
        AppDriver.waitFor { (create.binding.recyclerView.adapter as BookTypeAdapter).dataSize > 0 }   // the book types, not the loading row
        create.binding.etBookName.setText("旅行账本")
        create.binding.tvAdd.performClick()
        AppDriver.waitFor { create.isFinishing }

        val books = ManageSupport.open<BookActivity> { BookActivity.start(it) }
        AppDriver.waitFor { "旅行账本" in ManageSupport.texts(books) }
        assertTrue("旅行账本" in ManageSupport.texts(books))
    }
}
