/*
 * Loads the preset character list for the role-creation screen. getPresetsCharacters fetches it
 * from AiChatRepository2 on the IO dispatcher and posts the Result2 unchanged to presetsCharacters
 * for observers.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.aichat.AiChatRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateRolePresetViewModel @Inject constructor(
    override val repository: AiChatRepository2,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel(repository, dispatcherProvider) {

    private val mutablePresetsCharacters = MutableLiveData<Result2<List<PresetsCharacter>>>()
    val presetsCharacters: LiveData<Result2<List<PresetsCharacter>>> = mutablePresetsCharacters
    /**
     * Each call starts a new fetch and does not cancel earlier ones. Because postValue keeps only
     * the latest pending value, observers may see just the last result.
     */
    fun getPresetsCharacters() {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getPresetCharacters()
            mutablePresetsCharacters.postValue(result)

        }
    }
}
