/*
 * Loads the default book's bills for a given day, month or whole year on the IO dispatcher,
 * summarizes them with summarizeBills, and publishes the result through bills. When month is zero
 * or less, it also builds yearlyList, a flat list that places a YearlyBill header before each
 * group of bills whose day values share their first six characters. Callers trigger loading with
 * loadBillList and observe bills for the outcome.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bill.BillRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.entity.bill.YearlyBill
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.summarizeBills
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BillViewModel @Inject constructor(
    override val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Only written with postValue from the background coroutine, so observers receive updates on
     * the main thread.
     */
    private val _bills = MutableLiveData<TotalResult>()

    val bills: LiveData<TotalResult>
        get() = _bills

    fun loadBillList(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // Work runs on the IO dispatcher, which is why the result is published with postValue
        // rather than setValue.
        viewModelScope.launch(dispatcherProvider.io) {
            val startTime = DateUtil.getDayStartOrYearLong(year, month, day)
            val endTime = DateUtil.getMonthDayEndLong(year, month, day)
            val bookId = SpUtil.getDefaultBook().id
            val billDataList = repository.getBillDataByIdsRange(listOf(bookId), startTime, endTime)
            val totalResult = summarizeBills(billDataList)
            // Whole-year view: insert a YearlyBill header before each group of bills sharing the same date prefix
            if (month <= 0) {
                var income = 0.0
                var expend = 0.0
                var bill: YearlyBill? = null
                var lastDate = ""
                val yearList = ArrayList<Any>()
                var cosItem = ArrayList<BillData>()
                // Groups only join bills that arrive one after another, so a prefix that comes
                // back after a different one starts a second header.
                totalResult.billList.filterIsInstance<BillData>().forEach { data ->
                    val date = runCatching {
                        // Day values too short for six characters fail here and all fall into one
                        // shared group.
                        data.day.toString().substring(0, 6)
                    }.getOrNull() ?: ""

                    // The first bill finds bill null, so nothing is written back. Each later
                    // prefix change stores the finished totals and items on the previous header
                    // before creating the next one.
                    if (date != lastDate) {
                        lastDate = date
                        bill?.expend = expend
                        bill?.income = income
                        bill?.subItems = cosItem
                        bill = YearlyBill()
                        bill?.day = data.day
                        bill?.isExpanded = true
                        yearList.add(bill!!)

                        income = 0.0
                        expend = 0.0
                        cosItem = ArrayList()
                    }

                    // Every bill is listed, but only those with an empty clientId add to the
                    // header's income and expend totals.
                    if (data.clientId.isEmpty()) {
                        income += data.income
                        expend += data.expend
                    }
                    cosItem.add(data)
                    yearList.add(data)
                }

                // The last group is never closed inside the loop, so its totals and items are
                // written here.
                bill?.income = income
                bill?.expend = expend
                bill?.subItems = cosItem
                totalResult.yearlyList = yearList
            }
            _bills.postValue(totalResult)
        }
    }
}
