package com.alrador.xiaoben.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.repository.activity.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data of the main screen: books and categories, the user's settings and the bill rules, loaded
 * again whenever refreshData runs (at start and when the network comes back).
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    override val repository: MainRepository, dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * True once a refresh has finished.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    fun refreshData() {
        launch {
            dataAllBooksJob()
            dataAllUserSettingJob()
            repository.getMatchingRulesList()
            withContext(Dispatchers.Main) {
                loadingLiveData.value = true
            }
        }
    }
}
