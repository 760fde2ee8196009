/*
 * Exports the bills of chosen books within a time range to a CSV file, and loads the book list to
 * choose from, both on the IO dispatcher of viewModelScope. Results reach the UI only through
 * exportFile and bookList, which observers read after postValue delivers them on the main thread.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.BillExportRepository
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.FileUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

@HiltViewModel
class BillExportViewModel @Inject constructor(
    override val repository: BillExportRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    /**
     * Exposes the injected repository under a public name and returns the same instance.
     */
    val repository2: BillExportRepository
        get() = repository

    private val exportFileLiveData = MutableLiveData<Result2<File>>()
    val exportFile: LiveData<Result2<File>>
        get() = exportFileLiveData

    private val bookListLiveData = MutableLiveData<List<Book>>()
    val bookList: LiveData<List<Book>>
        get() = bookListLiveData

    fun exportBill(start: Long, end: Long, bookList: List<Book>, name: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            val list = repository.selectExportBills(start, end, bookList)
            // An empty selection posts a result holding code 101 and the empty-export message, so
            // no file is written.
            if (list.isEmpty()) {
                val result = Result2<File>(
                    101,
                    XiaoBenApplication.instance.getString(R.string.string_bill_export_empty)
                )
                exportFileLiveData.postValue(result)
            } else {
                val exportFile =
                    FileUtil.exportBillCsv(XiaoBenApplication.instance, list, name)
                // A non-empty selection is written through FileUtil.exportBillCsv, and the
                // returned File is wrapped as the result.
                val result = Result2<File>(exportFile)
                exportFileLiveData.postValue(result)
            }
        }
    }

    fun selectAllBook() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The book list is queried with the id of the default book from AccountManager.
            val bookId = AccountManager.getDefaultBook().id
            val list = repository.selectAllBook(bookId)
            bookListLiveData.postValue(list)
        }
    }
}
