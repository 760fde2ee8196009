/*
 * Builds the list for a multi-select book dialog. It places a synthetic entry first, appends the
 * books from the repository, and posts the whole list. This work runs on the io dispatcher, and
 * observers read the result through getBookList.
 */
package com.alrador.xiaoben.viewmodel.dialog.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.repository.dialog.book.BookSettingsDialogRepository
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MultipleChooseBookViewModel @Inject constructor(
    override val repository: BookSettingsDialogRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val bookListLive = MutableLiveData<List<Book>>()

    fun getBookList(): LiveData<List<Book>> = bookListLive

    fun selectAllBook() {
        viewModelScope.launch(dispatcherProvider.io) {
            val bookList = ArrayList<Book>()
            // Leading "all books" entry, checked by default
            val allBook = Book(-1L, "所有账本")
            allBook.checked = true
            bookList.add(allBook)
            // Repository results are appended after the synthetic entry, so it always stays at
            // index 0.
            bookList.addAll(repository.selectAllBook(SpUtil.getDefaultBook().id))
            // A new ArrayList is posted on every call, so earlier lists that observers hold are
            // never mutated.
            bookListLive.postValue(bookList)
        }
    }


}
