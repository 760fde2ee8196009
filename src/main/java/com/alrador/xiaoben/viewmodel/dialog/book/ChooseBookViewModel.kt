/*
 * Backs a book-picking dialog. Each public action runs a repository call on the io dispatcher and
 * posts the outcome to one of three LiveData fields. The getters expose those fields read-only for
 * the UI to observe. changeBook feeds the selected-book stream, getBookData the list stream, and
 * selectAllBook the pairing of the default book with a fetched list.
 */
package com.alrador.xiaoben.viewmodel.dialog.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import model.BookWithBills
import com.alrador.xiaoben.repository.dialog.book.BookDialogRepository
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseBookViewModel @Inject constructor(
    override val repository: BookDialogRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val selectedBookLive = MutableLiveData<Book>()
    private val bookListLive = MutableLiveData<List<Book>>()
    private val selectAllLive = MutableLiveData<BookWithBills>()

    fun getSelectedBook(): LiveData<Book> = selectedBookLive
    fun getBookList(): LiveData<List<Book>> = bookListLive

    fun getSelectAll(): LiveData<BookWithBills> = selectAllLive

    fun changeBook(book: Book) {
        viewModelScope.launch(dispatcherProvider.io) {
            val isSaveSuccess = repository.changeCurrentBook(book)
            // On failure the posted value is null, not the previous book, so observers of
            // getSelectedBook must treat null as a failed switch.
            selectedBookLive.postValue(if (isSaveSuccess.isSuccess) {
                book
            } else {
                null
            })
        }
    }

    fun getBookData(userId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The same repository query also serves selectAllBook, which passes a book id from
            // SpUtil instead of this userId.
            bookListLive.postValue(repository.selectAllBook(userId))
        }
    }

    fun selectAllBook() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The default book is read inside the coroutine, so the book id used below is the one
            // stored when the call runs.
            val currentBook = SpUtil.getDefaultBook()
            val billList = repository.selectAllBook(currentBook.id)
            // Both values are posted together, so observers see the book and its list as one
            // consistent snapshot.
            selectAllLive.postValue(BookWithBills(currentBook, billList))
        }
    }
}
