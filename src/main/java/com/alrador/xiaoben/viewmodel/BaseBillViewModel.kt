/*
 * Deletes a bill on the IO dispatcher through the repository and records a tracking event. When
 * rows were removed, it posts a BillDeleteToChat event carrying the bill's clientId over EventBus.
 * The outcome reaches observers as a Boolean through deleteResult.
 */
package com.alrador.xiaoben.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bill.event.BillDeleteToChat
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.repository.BaseBillRepository
import com.alrador.xiaoben.utils.trackEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseBillViewModel(private val baseBillRepository: BaseBillRepository, dispatcherProvider: DispatcherProvider) : BaseViewModel(baseBillRepository, dispatcherProvider) {
    private val mutableDeleteResult: MutableLiveData<Boolean> = MutableLiveData()
    val deleteResult: LiveData<Boolean>
        get() = mutableDeleteResult

    /**
     * The type defaults to the bill's own billType, so callers pass a value only to delete under a
     * different type.
     */
    fun deleteBill(bill: BillData, type: Int = bill.billType) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = baseBillRepository.deleteBill(bill, type)
            trackEvent("bill_edit_finish",mapOf("action" to "单笔删除"))
            // Only announce the deletion when at least one row was removed
            if (result > 0) {
                EventBus.getDefault().post(BillDeleteToChat(bill.clientId))
            }
            // postValue is used because this runs on the IO dispatcher rather than the main
            // thread.
            mutableDeleteResult.postValue(result > 0)
        }
    }
}
