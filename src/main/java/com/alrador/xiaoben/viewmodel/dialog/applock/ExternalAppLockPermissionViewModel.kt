/*
 * Loads the app lock list for a permission dialog: getAppList fetches it from the repository on
 * the IO dispatcher and publishes it through appListResult.
 */
package com.alrador.xiaoben.viewmodel.dialog.applock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.AppLockRepository2
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import data.lock.AppLockInfo
import com.alrador.xiaoben.di.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ExternalAppLockPermissionViewModel @Inject constructor(
    override val repository: AppLockRepository2,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    private val _appListResult = MutableLiveData<List<AppLockInfo>>()
    val appListResult: LiveData<List<AppLockInfo>> get() = _appListResult

    /**
     * Each call starts a new coroutine and posts whatever list the repository returns for argument
     * 1; observers see only the latest posted list.
     */
    fun getAppList() {
        viewModelScope.launch(dispatcherProvider.io) {
            _appListResult.postValue(repository.getAppLockList(1))
        }
    }
}
