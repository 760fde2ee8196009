/*
 * Loads the VIP configuration off the main thread and publishes it through LiveData, so a dialog
 * calls getVipConfig and observes getVipConfigLive for the result.
 */
package com.alrador.xiaoben.viewmodel.dialog.autobill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import repository.factory.DataRepository
import vip.VipConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AutoBillOpenSuccessDiscountViewModel @Inject constructor(
    override val repository: DataRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val vipConfigLive = MutableLiveData<Result2<VipConfig>>()

    fun getVipConfig() {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is needed because this runs on the io dispatcher; setValue there would
            // throw, since it must be called on the main thread.
            vipConfigLive.postValue(repository.getVipConfig())
        }
    }

    /**
     * Callers get only the read-only LiveData type, so updates come solely from getVipConfig.
     */
    fun getVipConfigLive(): LiveData<Result2<VipConfig>> {
        return vipConfigLive
    }

}
