/*
 * Loads two things for one book: the bills in a period, and the funding record for a month or a
 * whole year. Each query runs on the IO dispatcher and posts to a private MutableLiveData that is
 * exposed read-only. The two loaders are independent and share nothing but the repository. A
 * repeated call just replaces the observed value.
 */
package com.alrador.xiaoben.viewmodel.activity.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.funding2.FundingRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FundingBillViewModel @Inject constructor(
    override val repository: FundingRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val billLiveData: MutableLiveData<TotalResult> = MutableLiveData()
    private val fundingLiveData: MutableLiveData<Funding> = MutableLiveData()

    val fundingBillLiveData: LiveData<TotalResult>
        get() = billLiveData

    val fundingLiveDataInstance: LiveData<Funding>
        get() = fundingLiveData

    /**
     * m and n go unchanged, with the book's startDay, to both DateUtil helpers to form the start
     * and end bounds. Only this book's id is queried, and summarizeBills reduces the bills to one
     * TotalResult.
     */
    fun loadFundingBill(book: Book, m: Int, n: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val start = DateUtil.getDayStartOrYearLong(m, n, book.startDay)
            val end = DateUtil.getMonthDayEndLong(m, n, book.startDay)
            val bills = repository.queryBillsByTime(listOf(book.id), start, end, true)
            billLiveData.postValue(summarizeBills(bills))
        }
    }

    fun loadTotalFunding(book: Book, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // A month of 0 or below means the whole year. In that case time is the bare year and
            // the last argument (the type) is 1.
            val isMonth: Boolean = month > 0
            val time = if (isMonth) DateUtil.formatYearMonth(year, month).toInt() else year
            val funding = repository.queryFunding(book.id, time, if (isMonth) 0 else 1)
            fundingLiveData.postValue(funding)
        }
    }

}
