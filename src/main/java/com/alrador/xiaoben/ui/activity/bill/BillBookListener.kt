/*
 * When a book is chosen, switches the activity to it if its id differs, then always shows the
 * chosen book's name.
 */
package com.alrador.xiaoben.ui.activity.bill

import callback.BookCallback
import com.alrador.xiaoben.entity.book.Book

/**
 * 处理账本选择的回调
 */
class BillBookListener internal constructor(private val activity: BillEditActivity) :
    BookCallback<Book> {
    override fun onResult(data: Book) {
        // 账本变化时同步到查询、账单和分类页
        val bookId = data.id
        // A matching id skips all reloading, so picking the current book again only rewrites the
        // name text.
        if (activity.book.id != bookId) {
            activity.book = data
            activity.viewModel.loadIsSetFunding(activity.book.id, activity.getBillTimeMillis())
            activity.bill.bookId = bookId
            activity.expenseFragment?.setBook(activity.book)
            activity.incomeFragment?.setBook(activity.book)
        }

        activity.binding.bookText.text = data.name
    }
}
