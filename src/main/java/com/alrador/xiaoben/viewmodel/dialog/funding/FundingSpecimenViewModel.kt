/*
 * Loads one Book by id off the main thread and hands it to observers: a caller invokes
 * getBookById, then watches book, which emits once the repository lookup finishes.
 */
package com.alrador.xiaoben.viewmodel.dialog.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import repository.FundingSpecimenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FundingSpecimenViewModel @Inject constructor(
        override val repository: FundingSpecimenRepository,
        dispatcherProvider: DispatcherProvider) : BaseViewModel(repository, dispatcherProvider) {

    private val mutableBook = MutableLiveData<Book>()
    val book: LiveData<Book>
        get() = mutableBook

    fun getBookById(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is needed because this coroutine runs on the io dispatcher, and setValue
            // may only be called on the main thread.
            mutableBook.postValue(repository.getBookById(bookId))
        }
    }
}
