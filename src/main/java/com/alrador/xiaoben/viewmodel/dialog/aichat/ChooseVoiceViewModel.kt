/*
 * Loads the list of available chat voices from the repository and exposes it as voiceList for a
 * dialog.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.dialog.aichat.ChooseVoiceTypeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseVoiceViewModel @Inject constructor(
    override val repository: ChooseVoiceTypeRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    private val voiceListLiveData = MutableLiveData<Result2<List<Voice>>>()
    val voiceList: LiveData<Result2<List<Voice>>>
        get() = voiceListLiveData

    /**
     * Each call starts a new IO coroutine and posts whatever Result2 the repository returns,
     * success or error. Nothing is cached, so repeated calls fetch again.
     */
    fun getVoiceList() {
        viewModelScope.launch(dispatcherProvider.io) {
            voiceListLiveData.postValue(repository.getChatVoices())
        }
    }
}
