package com.alrador.xiaoben.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.repository.activity.MainRepository
import com.alrador.xiaoben.viewmodel.BaseBillSynchroViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Data of the main screen: books and categories, the user's settings and the bill rules, loaded
 * again whenever refreshData runs (at start and when the network comes back); each refresh also
 * pushes the bills changed on the phone to the server (pushBill, which MainActivity also runs on
 * resume).
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    override val repository: MainRepository, dispatcherProvider: DispatcherProvider
) : BaseBillSynchroViewModel(repository, dispatcherProvider) {

    /**
     * True once a refresh has finished.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    fun refreshData() {
        pushBill()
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
