/*
 * Fetches the banks for a given type id and exposes them as LiveData. fetchBankListByTypeId waits
 * on the repository on the io dispatcher, and getBankList is the read side.
 */
package com.alrador.xiaoben.viewmodel.activity.riches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.Bank
import app.coroutines.awaitSuspend
import com.alrador.xiaoben.repository.activity.riches.BankRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BankCardViewModel @Inject constructor(
    repository: BankRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    val bankRepository: BankRepository = repository

    private val bankList = MutableLiveData<Result2<List<Bank>>>()

    fun getBankList(): LiveData<Result2<List<Bank>>> {
        return bankList
    }

    fun fetchBankListByTypeId(typeId: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The repository result, including its code and msg, is posted without change, so
            // failures reach observers as-is.
            bankList.postValue(awaitSuspend<Result2<List<Bank>>> { bankRepository.getBanks(typeId, it) })
        }
    }
}
