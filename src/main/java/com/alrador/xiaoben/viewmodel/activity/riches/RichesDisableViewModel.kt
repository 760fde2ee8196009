/*
 * Supplies the list of stopped assets. getDisableAssets queries the repository on the IO
 * dispatcher and posts the formatted result to disableLiveData for the screen to observe. Each
 * call reloads the whole list, and nothing is cached in the view model.
 */
package com.alrador.xiaoben.viewmodel.activity.riches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.riches.MineRicheFormat
import com.alrador.xiaoben.repository.activity.riches.RichesRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RichesDisableViewModel @Inject constructor(
    repository: RichesRepository2,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Kept as its concrete RichesRepository2 type so that selectStopFormatAssetsAll can be called.
     */
    val richesDisableRepository = repository

    private val _disableLiveData = MutableLiveData<MineRicheFormat>()

    val disableLiveData: LiveData<MineRicheFormat>
        get() = _disableLiveData

    /**
     * If this is called twice in quick succession, observers end up with whichever result was
     * posted last.
     */
    fun getDisableAssets() {
        viewModelScope.launch(dispatcherProvider.io) {
            _disableLiveData.postValue(
                richesDisableRepository.selectStopFormatAssetsAll()
            )
        }
    }

}
