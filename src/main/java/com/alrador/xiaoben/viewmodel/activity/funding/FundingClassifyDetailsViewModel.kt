/*
 * Drives a per-category funding detail view for one book. It loads a category's bills within a
 * period, loads that category's monthly or yearly funding, and deletes a funding record. Each
 * operation runs on the IO dispatcher and posts into its own private MutableLiveData, exposed
 * read-only. Both loaders choose a repository query the same way: a nonzero parentId sends both
 * the parent and own ids, otherwise only the own id is sent.
 */
package com.alrador.xiaoben.viewmodel.activity.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.funding2.FundingOrderRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FundingClassifyDetailsViewModel @Inject constructor(
    override val repository: FundingOrderRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val billLiveData: MutableLiveData<TotalResult> = MutableLiveData()
    private val fundingLiveData: MutableLiveData<Funding> = MutableLiveData()
    /**
     * Only deleteFunding posts here.
     */
    private val genericLiveData: MutableLiveData<Result2<Any>> = MutableLiveData()

    val fundingBillLiveData: LiveData<TotalResult>
        get() = billLiveData

    val fundingLiveDataInstance: LiveData<Funding>
        get() = fundingLiveData

    val genericLiveDataInstance: LiveData<Result2<Any>>
        get() = genericLiveData

    fun loadClassifyFundingBill(book: Book, year: Int, month: Int, classify: Classify) {
        viewModelScope.launch(dispatcherProvider.io) {
            val start = DateUtil.getDayStartOrYearLong(year, month, book.startDay)
            val end = DateUtil.getMonthDayEndLong(year, month, book.startDay)
            // For example, parentId 5 and id 12 send both ids to queryBillsByParams, while
            // parentId 0 sends only id 12 to queryBillsWithin.
            val bills = if (classify.parentId != 0L) {
                repository.queryBillsByParams(listOf(book.id), classify.parentId, classify.id, start, end, true)
            } else {
                repository.queryBillsWithin(listOf(book.id), classify.id, start, end, true)
            }
            billLiveData.postValue(summarizeBills(bills))
        }
    }

    fun loadClassifyFunding(book: Book, year: Int, month: Int, classify: Classify) {
        viewModelScope.launch(dispatcherProvider.io) {
            // A month of 0 or below selects yearly funding. time becomes the bare year and
            // the type passed is 1.
            val isMonth: Boolean = month > 0
            val time = if (isMonth) DateUtil.formatYearMonth(year, month).toInt() else year
            // This is the same split as the bill query: findFunding gets the parent and own ids,
            // getFunding only the own id, and both get type 0 or 1.
            val funding = if (classify.parentId != 0L) {
                repository.findFunding(book.id, time, classify.parentId, classify.id, if (isMonth) 0 else 1)
            } else {
                repository.getFunding(book.id, time, classify.id, if (isMonth) 0 else 1)
            }
            fundingLiveData.postValue(funding)
        }
    }

    fun deleteFunding(funding: Funding) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The repository's return value is posted as it is. Nothing here reloads the funding
            // or the bills after a delete.
            genericLiveData.postValue(repository.deleteFunding(funding))
        }
    }

}
