/*
 * Produces a simulated analysis progress for a dialog, posting rising percentages to progress
 * until it reaches 99. No real work is measured.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.repository.dialog.aichat.AichatDialogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBillAnalyzeViewModel @Inject constructor(
    override val repository: AichatDialogRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    private val progressLiveData = MutableLiveData<Int>()
    val progress: MutableLiveData<Int>
        get() = progressLiveData

    //模拟分析进度，最多到99
    fun loadProcess() {
        viewModelScope.launch(dispatcherProvider.io) {
            var process: Int = 0
            if (process >= 99) return@launch
            delay(Random.nextLong(500, 1000))
            // Each step adds 10 to 14 after a 500–999 ms pause, so 99 is reached in 8 to 10 steps.
            // For example, 14 per step gives 98 after seven steps and 112, posted as 99, after
            // eight. The loop also ends if viewModelScope is cancelled.
            while (isActive) {
                process += Random.nextInt(10, 15)
                progressLiveData.postValue(if (process >= 99) 99 else process)
                if (process >= 99) break
                delay(Random.nextLong(500, 1000))
            }
        }
    }
}
