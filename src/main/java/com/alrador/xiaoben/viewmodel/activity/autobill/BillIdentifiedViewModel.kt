/*
 * Loads the bills between a start and an end time, which DateUtil derives from a year, month and
 * day, and publishes the result of summarizeBillsByDate as read-only LiveData. Observers of
 * getBill receive nothing until loadBill runs, and each later call posts a new value that replaces
 * the previous one.
 */
package com.alrador.xiaoben.viewmodel.activity.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import autobillrepository.AutoBillDetailRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.TotalResult
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.summarizeBillsByDate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BillIdentifiedViewModel @Inject constructor(
    override val repository: AutoBillDetailRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {
    private val bill = MutableLiveData<TotalResult>()

    fun getBill(): LiveData<TotalResult> = bill
    fun loadBill(year: Int, month: Int, day: Int) {
        // The query runs on the injected io dispatcher, so the result must go through postValue
        // rather than setValue.
        viewModelScope.launch(dispatcherProvider.io) {
            val startTime = DateUtil.getDayStartOrYearLong(year, month, day)
            val endTime = DateUtil.getMonthDayEndLong(year, month, day)
            val billData = repository.getBillsInRange(startTime, endTime)
            bill.postValue(summarizeBillsByDate(billData))
        }
    }
}
