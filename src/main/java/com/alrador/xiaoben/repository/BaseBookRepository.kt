/*
 * Keeps the current account book consistent between storage and AccountManager. Switching sends
 * the new id through sendPair. Only on success does it update AccountManager's default book and
 * user setting. handlerBillBooks either restores the default from the local database when clear is
 * set, or replaces the local books with a given list and picks the current one. selectAllBook
 * reads the local table.
 */
package com.alrador.xiaoben.repository

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.UserSetting
import com.alrador.xiaoben.source.datasource.BookDataSource
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackLedger
import billbook.BillBookItem
import javax.inject.Inject

abstract class BaseBookRepository : BaseBillRepository() {

    @Inject
    lateinit var bookDataSource: BookDataSource

    /**
     * 切换当前账本到
     */
    private suspend fun updateCurrBook(book: Book): Result2<Any> {
        val bookId = book.id
        // A failed send returns early in effect: AccountManager is left untouched and the failing
        // result is passed back to the caller.
        val result = sendPair("currBillBookId", bookId.toString())
        if (result.isSuccess) {
            // 更新默认账本
            AccountManager.defaultBook = book
            // The setting is read, changed and assigned back as a whole to AccountManager.
            val setting = AccountManager.userSetting
            setting.currBillBookId = bookId
            AccountManager.userSetting = setting
            // 记录当前固定账本
            book.trackLedger()
        }
        return result
    }

    /**
     * 切换当前账本
     */
    suspend fun changeCurrentBook(book: Book): Result2<Any> {
        // Tracking happens only after a successful switch, so failed switches send no event.
        val result = updateCurrBook(book)
        if (result.isSuccess) {
            // 更新默认账本
            AccountManager.defaultBook = book
            // 添加埋点
            val analyticsParams = mapOf(
                "action" to "切换账本",
                "ledger" to mapOf(
                    "name" to book.name,
                    "type" to book.getTemplateNameOrDefault()
                )
            )
            trackEvent("ledger_manage", analyticsParams)
        }
        return result
    }

    /**
     * 初始化数据
     */
    suspend fun handlerBillBooks(
        list: List<BillBookItem>?,
        setting: UserSetting,
        clear: Boolean = false
    ) {
        // Any Throwable is swallowed. For example, a failure after deleteAllBooks but before
        // insertBooks ends with no local books and no error reported.
        try {
            val currBillBookId = setting.currBillBookId
            // With clear set, the list is ignored and only locally stored books are consulted.
            if (clear) {
                // 检查当前账本ID是否在本地
                val book = bookDataSource.getBookById(currBillBookId)
                // 检查本地是否有账本
                if (book != null) {
                    AccountManager.defaultBook = book
                } else {
                    // 获取默认账本
                    val defaultBook = bookDataSource.findDefaultBook()
                    // If neither the saved book nor a default book exists, the default book is
                    // left as it was.
                    if (defaultBook != null) {
                        AccountManager.defaultBook = defaultBook
                        updateCurrBook(defaultBook)
                    }
                }
            } else {
                var find = false
                val books = ArrayList<Book>()
                list?.forEachIndexed { index, item ->
                    val book = item.book
                    val bookId = item.bookId
                    // The loop never stops early, so a later item whose id matches the setting
                    // overrides the first item chosen when the setting id is 0 or less.
                    if (currBillBookId <= 0L && index == 0) {
                        // 首次登陆，设置当前默认账本为第一个
                        AccountManager.defaultBook = book
                        find = true
                    } else if (bookId == currBillBookId) {
                        AccountManager.defaultBook = book
                        find = true
                    }
                    // 添加账本
                    books.add(book)
                }
                // An empty or null list gives a blank Book(); otherwise the first item's book is
                // used.
                if (!find) {
                    // 默认是第一个账本
                    AccountManager.defaultBook = list?.let { if (it.isNotEmpty()) it[0].book else Book() } ?: Book()
                }
                // 刷新所有账本
                bookDataSource.deleteAllBooks()
                // All stored books are replaced, so local books missing from the list are dropped.
                if (books.isNotEmpty()) {
                    bookDataSource.insertBooks(books)
                }
                // 当前账本与设置中的不一致，更新账本
                val currentBook = AccountManager.defaultBook
                // A saved id of 0 with a first book of id 7 differs, so 7 is sent. A chosen book
                // without a positive id is never sent.
                if (currentBook.id > 0 && currBillBookId != currentBook.id) {
                    updateCurrBook(currentBook)
                }
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * 查询全部账本
     */
    suspend fun selectAllBook(userId: Long = 0L): List<Book> {
        // Reads only local storage, which handlerBillBooks fills.
        return bookDataSource.getBooks(userId)
    }
}
