/*
 * Runs a bill search and publishes totals plus matching bills as one BillStatistics object.
 * searchBill loads bills for the filter on the IO dispatcher, condenses them with
 * summarizeBillDetails and posts the result. Each early exit posts a fresh, unfilled
 * BillStatistics, so every completed call delivers a value.
 */
package com.alrador.xiaoben.viewmodel.activity.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.awaitSuspend
import com.alrador.xiaoben.entity.bill.BillData
import bill.BillRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.utils.summarizeBillDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import search.BillStatistics
import search.SearchFiltrate

/**
 * @description 账单搜索相关 ViewModel
 */
@HiltViewModel
class SearchBillViewModel @Inject constructor(
    override val repository: BillRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val searchResult = MutableLiveData<BillStatistics>()

    fun getSearchResult(): LiveData<BillStatistics> = searchResult

    fun searchBill(searchFiltrate: SearchFiltrate, filtrate: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            val billStatistics = BillStatistics()
            // When filtrate is false the repository is not queried at all.
            if (!filtrate) {
                searchResult.postValue(billStatistics)
                return@launch
            }
            val billList = awaitSuspend<List<BillData>> { repository.loadBills(searchFiltrate, it) }
            // With no matches, summarizing is skipped and the default statistics are posted.
            if (billList.isEmpty()) {
                searchResult.postValue(billStatistics)
                return@launch
            }
            val billInfo = summarizeBillDetails(billList)
            // The counts come from the sizes of the summary's income and expense lists, not from
            // billList.
            billStatistics.billCount = billInfo.incomeList.size
            billStatistics.dayCount = billInfo.expendList.size
            billStatistics.totalIncome = billInfo.income
            billStatistics.totalExpense = billInfo.expend
            // Only the BillData entries of the summary's billList are kept.
            billStatistics.bills = billInfo.billList.filterIsInstance<BillData>()
            searchResult.postValue(billStatistics)
        }
    }

}
