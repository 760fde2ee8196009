/*
 * Applies book edits to the remote data API first and mirrors them into the local book, bill and
 * category stores only when the API call succeeds. Deleting a book clears local data keyed by its
 * id and then asks AppUsageMonitorService to request bills. Updating a book changes the given Book
 * object in place and refreshes AccountManager's default book when the ids match. Totals for a
 * book are computed only from locally stored bills.
 */
package com.alrador.xiaoben.repository.activity.book

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseBookRepository
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.trackLedger
import javax.inject.Inject

class BookEditRepository @Inject constructor() : BaseBookRepository() {

    suspend fun deleteBook(id: Long): Result2<Any> {
        val result: Result2<Any> = dataApiSource.deleteBook(id)
        // Returning here on failure leaves all local data untouched.
        if (!result.isSuccess) return result
        bookDataSource.deleteBook(id)
        billDataSource.removeBillsByBookId(id)
        // Categories are removed using the same book id.
        categoryDataSource.deleteClassifyById(id)
        AppUsageMonitorService.requestBill()
        return result
    }

    suspend fun updateBook(book: Book, name: String, startDay: Int): Result2<Book> {
        val result = dataApiSource.updateBook(book.id, name, startDay)
        // On failure the book is returned unchanged, along with the server's code and message.
        if (!result.isSuccess) return Result2(result.code, result.msg, book)
        book.name = name
        book.startDay = startDay
        bookDataSource.saveBook(book)
        // Only when the edited book is the current default is the shared default replaced and
        // trackLedger called.
        if (book.id == AccountManager.defaultBook.id) {
            AccountManager.defaultBook = book
            book.trackLedger()
        }
        return Result2(result.code, result.msg, book)
    }

    suspend fun selectBillByBookId(bookId: Long): TotalResult {
        val list: List<Bill> = billDataSource.fetchBillsOfBook(bookId)
        val result = TotalResult()
        // An empty book yields a fresh TotalResult with its default field values.
        if (list.isEmpty()) return result
        var balance = 0.0
        var expend = 0.0
        var income = 0.0
        var billCount = 0
        for (bill in list) {
            val money = bill.money
            // Example: a type 1 bill of 30 and a type 2 bill of 50 give balance 20, expend 30,
            // income 50 and billCount 2.
            when (bill.type) {
                1 -> {
                    balance -= money
                    expend += money
                    billCount++
                }

                2 -> {
                    balance += money
                    income += money
                    billCount++
                }

                // For these types only a positive interest is counted, never money. Interest types
                // 1 and 3 subtract and 2 adds; any other interest type is skipped and not counted.
                3, 4, 5, 6, 7, 8 -> {
                    if (bill.interest > 0) {
                        val interest = bill.interest
                        when (bill.interestType) {
                            1 -> {
                                balance -= interest
                                expend += interest
                                billCount++
                            }

                            2 -> {
                                balance += interest
                                income += interest
                                billCount++
                            }

                            3 -> {
                                balance -= interest
                                expend += interest
                                billCount++
                            }
                        }
                    }
                }
            }
        }
        result.balance = balance
        result.expend = expend
        result.income = income
        result.billCount = billCount
        return result
    }
}
