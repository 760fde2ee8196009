/*
 * Holds the state of a renew-contract screen. loadContractInfo fetches contract details from the
 * order repository, and cancelRenew asks it to cancel a contract. Each publishes its outcome
 * through a read-only LiveData backed by a private mutable one. Both run in viewModelScope on the
 * main dispatcher, so values are set directly and the work stops when the ViewModel is cleared.
 */
package com.alrador.xiaoben.viewmodel.activity.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.OrderRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.ContractInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RenewViewModel @Inject constructor(
    override val repository: OrderRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    val contractInfo: LiveData<Result2<ContractInfo>> get() = contractInfoData
    val cancelResult: LiveData<Boolean>
        get() = cancelResultData
    private val contractInfoData = MutableLiveData<Result2<ContractInfo>>()
    private val cancelResultData = MutableLiveData<Boolean>()
    
    fun cancelRenew(contractNo: String?) {
        viewModelScope.launch(dispatcherProvider.main()) {
            // A null or empty contract number posts false without calling the repository, so each
            // call still gives observers one result.
            if (contractNo.isNullOrEmpty()) {
                cancelResultData.value = false
                return@launch
            }
            val res = repository.cancelRenew(contractNo)
            cancelResultData.value = res.isSuccess
        }
    }
    
    fun loadContractInfo() {
        viewModelScope.launch(dispatcherProvider.main()) {
            val res = repository.getContractInfo()
            contractInfoData.value = res
        }
    }
}
