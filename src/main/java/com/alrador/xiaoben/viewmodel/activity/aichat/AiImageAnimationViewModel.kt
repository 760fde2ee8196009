/*
 * Fetches bill records for a list of client ID strings from the AI chat repository on the IO
 * dispatcher and publishes them through the bills LiveData for observers to read.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.repository.activity.aichat.AiChatRepository
import com.alrador.xiaoben.viewmodel.BaseBillViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the bills of the given client IDs.
 */
@HiltViewModel
class AiImageAnimationViewModel @Inject constructor(
    override val repository: AiChatRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseBillViewModel(repository, dispatcherProvider) {

    private val billsData = MutableLiveData<List<BillData>>()

    val bills: LiveData<List<BillData>>
        get() = billsData

    /**
     * Each call starts a new coroutine. Overlapping calls can finish in any order, and the last
     * one to post wins.
     */
    fun loadBills(clientIds: List<String>) {
        viewModelScope.launch(dispatcherProvider.io()) {
            billsData.postValue(repository.getBillDataByIdStrings(clientIds))
        }
    }

}
