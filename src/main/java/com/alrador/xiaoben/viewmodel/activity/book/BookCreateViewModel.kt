/*
 * Loads the selectable book types and creates or copies a book, with each repository call run on
 * the IO dispatcher and its result published through read-only LiveData. createBook and copyBook
 * both report on the one createdBook stream.
 */
package com.alrador.xiaoben.viewmodel.activity.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.book.BookCreateRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import book.BookType

@HiltViewModel
class BookCreateViewModel @Inject constructor(
        override val repository: BookCreateRepository,
        dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val _bookTypes = MutableLiveData<Result2<List<BookType>>>()

    val bookTypes: LiveData<Result2<List<BookType>>>
        get() = _bookTypes

    private val _createdBook = MutableLiveData<Result2<Book>>()

    val createdBook: LiveData<Result2<Book>>
        get() = _createdBook

    fun loadBookTypes() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.listTags()
            // Prepend an entry for copying the categories of an existing book
            result.data?.let {
                // The cast needs listTags to return a mutable list; inserting at index 0 puts the
                // extra entry first.
                it as MutableList<BookType>
                it.add(0, BookType(-1, "从现有账本中复制", icon = null, showName = "从现有账本中复制分类", selected = false))
            }
            // postValue is used rather than setValue because this runs off the main thread.
            _bookTypes.postValue(result)
        }
    }

    fun createBook(type: Int, name: String, index: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.createBook(type, name, index)
            _createdBook.postValue(result)
        }
    }

    fun copyBook(bookId: Long, name: String, type: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Posts to the same stream that createBook uses, so one observer handles both.
            val result = repository.copyBook(bookId, name, type)
            _createdBook.postValue(result)
        }
    }
}
