/*
 * Fetches the bills for a list of client id strings from the funding repository on the io
 * dispatcher and publishes them through read-only LiveData, with each call to loadBills posting a
 * fresh list.
 */
package com.alrador.xiaoben.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.FundingRepository
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MultiBillViewModel @Inject constructor(
    override val repository: FundingRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseBillViewModel(repository, dispatcherProvider) {
    private val bills = MutableLiveData<List<BillData>>()

    fun getBills(): LiveData<List<BillData>> = bills
    fun loadBills(clientIds: List<String>) {
        viewModelScope.launch(dispatcherProvider.io) {
            val billData = repository.getBillDataByIdStrings(clientIds)
            // postValue is required off the main thread; if two loads overlap, the list posted
            // last is the one observers keep.
            bills.postValue(billData)
        }
    }
}
