/*
 * Loads the assets summary on the io dispatcher and publishes it to observers. loadRichesData
 * takes the summary from the repository, sets its isSelected flag from a separate count, and posts
 * the result; richesLiveData is the read-only view the UI observes.
 */
package com.alrador.xiaoben.viewmodel.fragment.richaes

import androidx.lifecycle.LiveData
import app.coroutines.awaitSuspend
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.riches.MineRicheFormat
import com.alrador.xiaoben.repository.activity.riches.RichesCountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RichesViewModel @Inject constructor(
    override val repository: RichesCountRepository,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {
    private val mutableRiches: MutableLiveData<MineRicheFormat> = MutableLiveData<MineRicheFormat>()

    // Loads the assets summary and flags whether any riches records exist.
    fun loadRichesData() {
        viewModelScope.launch(dispatcherProvider.io) {
            val riches = repository.selectNormalFormatAssetsAll()
            // isSelected is true for a count of 1 or more and false for 0; the count comes from
            // countRiches through awaitSuspend.
            riches.isSelected = awaitSuspend<Int> { repository.countRiches(it) } > 0
            // postValue, not setValue, because this runs on the io dispatcher rather than the main
            // thread.
            mutableRiches.postValue(riches)
        }
    }

    val richesLiveData: LiveData<MineRicheFormat>
        get() = mutableRiches
}
