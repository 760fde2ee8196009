/*
 * Counts bills between two dates: loadBillNum queries the repository on the IO dispatcher and
 * publishes only the size of the result through the read-only billNumLiveData.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.repository.activity.analyze.AnalyzeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AnalyzeChooseDateViewModel @Inject constructor(
    override val repository: AnalyzeRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val billNum = MutableLiveData<Int>()
    val billNumLiveData: LiveData<Int> get() = billNum

    fun loadBillNum(startDate: Long, endDate: Long) {
        // The coroutine runs off the main thread, so the count is delivered with postValue,
        // because setValue must be called on the main thread.
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getBillDataRange(startDate, endDate)
            billNum.postValue(result.size)
        }
    }
}
