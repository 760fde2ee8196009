/*
 * Switches the current book and loads bills for the default book, running repository work on the
 * IO dispatcher. selectedBook carries the chosen book on success and null on failure, so observers
 * must accept null.
 */
package com.alrador.xiaoben.viewmodel.activity.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.repository.activity.book.BookDetailRepository
import com.alrador.xiaoben.utils.AccountManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.BookWithBills

@HiltViewModel
class BookViewModel @Inject constructor(
        override val repository: BookDetailRepository,
        dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _bookBills = MutableLiveData<BookWithBills>()

    val bookBills: LiveData<BookWithBills>
        get() = _bookBills

    private val _selectedBook = MutableLiveData<Book>()

    val selectedBook: LiveData<Book>
        get() = _selectedBook

    fun changeBook(book: Book) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.changeCurrentBook(book)
            if (result.isSuccess) {
                _selectedBook.postValue(book)
            } else {
                _selectedBook.postValue(null)
            }
        }
    }

    fun selectAllBook() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The book is read from AccountManager, not from selectedBook, and its id is passed to
            // the repository.
            val book = AccountManager.getDefaultBook()
            val data = repository.selectAllBook(book.id)
            // Pairs the book with its data so observers know which book the bills belong to.
            _bookBills.postValue(BookWithBills(book, data))
        }
    }
}
