/*
 * Updates a book, deletes a book and lists a book's bills, launching each repository call on the
 * IO dispatcher and posting its result to its own LiveData. Update and delete results arrive
 * wrapped in Result2, while bill totals arrive as a bare TotalResult, so observers of bills get no
 * success or failure wrapper.
 */
package com.alrador.xiaoben.viewmodel.activity.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.book.BookEditRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookEditViewModel @Inject constructor(
    override val repository: BookEditRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _bookResult = MutableLiveData<Result2<Book>>()

    val bookResult: LiveData<Result2<Book>>
        get() = _bookResult

    private val _deleteResult = MutableLiveData<Result2<Any>>()

    val deleteResult: LiveData<Result2<Any>>
        get() = _deleteResult

    private val _bills = MutableLiveData<TotalResult>()

    val bills: LiveData<TotalResult>
        get() = _bills

    fun updateBook(book: Book, name: String, bookType: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.updateBook(book, name, bookType)
            _bookResult.postValue(result)
        }
    }

    fun deleteBook(book: Book) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Only the book's id is passed to the repository; the rest of the Book is not used
            // here.
            val deleteResult = repository.deleteBook(book.id)
            _deleteResult.postValue(deleteResult)
        }
    }

    /**
     * The id is taken as given and need not match a book used in updateBook or deleteBook, since
     * the methods share no state.
     */
    fun selectBillByBookId(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.selectBillByBookId(bookId)
            _bills.postValue(result)
        }
    }

}
