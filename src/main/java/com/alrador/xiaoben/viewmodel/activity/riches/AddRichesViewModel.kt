/*
 * Supplies two observable values: whether the user has reached the riches limit, and a flat list
 * of riche types grouped under category header entries. Each fetch method launches on the io
 * dispatcher in viewModelScope, waits on a repository call through awaitSuspend, then publishes
 * with postValue. Observers read the results through getCountExceeded and getTypeList. The two
 * fetches share no state and can run in either order.
 */
package com.alrador.xiaoben.viewmodel.activity.riches

import androidx.lifecycle.LiveData
import app.coroutines.awaitSuspend
import com.alrador.xiaoben.entity.riches.RicheTypeResp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.riches.RicheType
import com.alrador.xiaoben.repository.activity.riches.RichesRepository
import com.alrador.xiaoben.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddRichesViewModel @Inject constructor(
    repository: RichesRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    val richesRepository: RichesRepository = repository

    /**
     * Holds the flattened list in display order, with each header followed by that category's
     * types.
     */
    private val typeList = MutableLiveData<Result2<List<RicheType>>>()

    /**
     * True once the user may not add more riches.
     */
    private val countExceeded = MutableLiveData<Boolean>()

    fun fetchAllCount() {
        viewModelScope.launch(dispatcherProvider.io) {
            // Active users have no limit on the number of riches
            if (SpUtil.isUserActive) {
                // postValue is used instead of setValue because this coroutine runs on the io
                // dispatcher, not the main thread.
                countExceeded.postValue( false)
            } else {
                val allCount = awaitSuspend<Int> { richesRepository.getRichesCount(it) }
                // The limit is reached at equality: with maxRichesCount 10, a count of 10 posts
                // true and 9 posts false.
                countExceeded.postValue( allCount >= ServerConfig.getInstance()
                    .maxRichesCount)
            }
        }
    }

    fun getTypeList(): LiveData<Result2<List<RicheType>>> {
        return typeList
    }

    fun fetchAssetsType() {
        viewModelScope.launch(dispatcherProvider.io) {
            val fetchResult = awaitSuspend<Result2<List<RicheTypeResp>>> { richesRepository.getRichesList(it) }
            val listData = mutableListOf<RicheType>()
            // On failure nothing is added, so observers get an empty list along with the failing
            // code and msg.
            if (fetchResult.isSuccess) {
                fetchResult.data?.forEach {
                    // Header entry for the category, followed by its types
                    val assetsType = RicheType()
                    assetsType.categoryName = it.categoryName
                    listData.add(assetsType)
                    val types = it.assetsType
                    // A category with null or empty types still keeps its header entry. For
                    // example, A with types [x, y] and B with none gives [header A, x, y, header
                    // B].
                    if (types != null && types.isNotEmpty()) {
                        types.forEach { richeType ->
                            richeType.categoryCode = it.categoryCode
                            richeType.categoryName = it.categoryName
                        }
                        listData.addAll(types)
                    }
                }
            }
            typeList.postValue(
                Result2(
                    fetchResult.code,
                    fetchResult.msg,
                    listData
                )
            )
        }
    }

    fun getCountExceeded(): LiveData<Boolean> {
        return countExceeded
    }
}
