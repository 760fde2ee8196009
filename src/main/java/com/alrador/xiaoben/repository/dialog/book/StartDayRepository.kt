/*
 * Sends a new month start day for a book to the remote API. Only when that call succeeds does it
 * write the day onto the book, save the book locally and, if the ids match, replace the cached
 * default book.
 */
package com.alrador.xiaoben.repository.dialog.book

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseBookRepository
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

class StartDayRepository @Inject constructor() : BaseBookRepository() {

    /**
     * 修改月开始天
     */
    suspend fun updateStartDay(book: Book, startDay: Int): Result2<Book> {
        val result = dataApiSource.updateStartDay(book, startDay);
        // On failure the book comes back unchanged, paired with the server's code and message.
        return if (!result.isSuccess) {
            return Result2(result.code, result.msg, book);
        } else {
            // 更新属性
            book.startDay = startDay;

            // 本地数据更新
            bookDataSource.saveBook(book);
            if (book.id == AccountManager.defaultBook.id) {
                AccountManager.defaultBook = book;
            }
            return Result2(result.code, result.msg, book);
        }
    }

}
