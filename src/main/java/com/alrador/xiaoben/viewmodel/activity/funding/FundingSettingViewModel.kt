/*
 * Saves a funding amount and auth flag through the record repository on the IO dispatcher and
 * reports the result as a Result2 in LiveData. A successful load is followed by a count query, and
 * only after both does it publish a FundingSetting built from the caller's own arguments.
 * Otherwise observers get only the load's code and message.
 */
package com.alrador.xiaoben.viewmodel.activity.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.funding.FundingSetting
import app.funding2.RecordRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.coroutines.awaitSuspend

@HiltViewModel
class FundingSettingViewModel @Inject constructor(
    override val repository: RecordRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Written with postValue, because every update comes from a coroutine on the IO dispatcher,
     * not the main thread.
     */
    private val settingData = MutableLiveData<Result2<FundingSetting>>()
    fun getSettingData(): LiveData<Result2<FundingSetting>> = settingData

    fun updateFundingSettingData(num: Double, useAuth: Boolean, lastVersionCode: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val row: Result2<Any> = awaitSuspend { repository.loadRecords(lastVersionCode, num, useAuth, it) }
            if (row.isSuccess) {
                // The setting is only published when exactly one record was affected
                val count: Int = awaitSuspend { repository.countRecords(lastVersionCode, num, useAuth, it) }
                if (count == 1) {
                    // The FundingSetting is built from the arguments passed in, not read back from
                    // the repository.
                    settingData.postValue(Result2(row.code, row.msg, FundingSetting(useAuth, num)))
                    // Returning here skips the fallback post below, so each call posts one value.
                    return@launch
                }
            }
            // Reached when the load fails or when the count is anything but 1 (for example 0 or
            // 2). The code and message still come from the load, even if it succeeded, and no
            // setting is attached.
            settingData.postValue(Result2(row.code, row.msg))
        }
    }
}
