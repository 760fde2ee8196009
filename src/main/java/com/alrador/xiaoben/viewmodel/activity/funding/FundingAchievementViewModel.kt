/*
 * Loads the achievement specimen list from the repository on the IO dispatcher and hands it to
 * observers as read-only LiveData holding a Result2. Callers call loadSpecimens and observe
 * specimens, and each call posts a new value.
 */
package com.alrador.xiaoben.viewmodel.activity.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.funding2.FundingAchievementRepository
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.entity.other.Result2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.coroutines.awaitSuspend

@HiltViewModel
class FundingAchievementViewModel @Inject constructor(
    override val repository: FundingAchievementRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val specimensLiveData = MutableLiveData<Result2<List<FundingAchievementSpecimenBean>>>()

    val specimens: LiveData<Result2<List<FundingAchievementSpecimenBean>>>
        get() = specimensLiveData

    fun loadSpecimens() {
        viewModelScope.launch(dispatcherProvider.io) {
            // postValue is needed because this runs on the IO dispatcher, off the main thread, and
            // the block's argument is passed straight to fetchSpecimens.
            specimensLiveData.postValue(awaitSuspend { repository.fetchSpecimens(it) })
        }
    }

}
