/*
 * Fetches the update configuration from the user repository on the IO dispatcher when
 * getUpdateRemind is called. It exposes the repository's Result2 unchanged through
 * updateConfigLiveData for the UI to observe.
 */
package com.alrador.xiaoben.viewmodel.activity.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.repository.activity.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AboutViewModel @Inject constructor(
    override val repository: UserRepository, dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val _updateConfigLiveData = MutableLiveData<Result2<UpdateConfig>>()

    val updateConfigLiveData: LiveData<Result2<UpdateConfig>>
        get() = _updateConfigLiveData

    fun getUpdateRemind() {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is needed because this runs off the main thread. Each call posts a new
            // result, and if several are posted quickly an observer may see only the latest.
            _updateConfigLiveData.postValue(repository.getUpdateConfig())
        }
    }
}
