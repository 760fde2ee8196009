/*
 * Loads conclusions and handles deletions for the analysis screen: each action launches on the IO
 * dispatcher, passes its continuation to a repository call and posts the resulting Result2 into
 * its own LiveData, which is read through getConclusionList or deleteResultLiveData.
 */
package com.alrador.xiaoben.viewmodel.activity.analyze

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.analyze.Conclusion
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.analyze.ConclusionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class ConclusionViewModel @Inject constructor(
    override val repository: ConclusionRepository,
    dispatcherProvider: DispatcherProvider
): BaseViewModel(repository, dispatcherProvider) {
    private val conclusionList = MutableLiveData<Result2<List<Conclusion>>>()
    private val deleteResult = MutableLiveData<Result2<Any>>()
    val deleteResultLiveData: LiveData<Result2<Any>>
        get() = deleteResult

    fun getConclusionList(): LiveData<Result2<List<Conclusion>>> {
        return conclusionList
    }

    fun loadConclusionList() {
        viewModelScope.launch(dispatcherProvider.io) {
            // The repository gets this coroutine's continuation; a returned value is posted at
            // once, while the suspension marker makes the coroutine wait until that continuation
            // is resumed and then posts the resumed value.
            conclusionList.postValue(suspendCoroutineUninterceptedOrReturn { repository.getConclusions(it) })
        }
    }

    fun deleteConclusion(id: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Uses the same continuation bridge as loadConclusionList, passing id along, and posts
            // whatever Result2 comes back to deleteResult.
            deleteResult.postValue(suspendCoroutineUninterceptedOrReturn { repository.getDetail(id, it) })
        }
    }
}
