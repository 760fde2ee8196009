/*
 * Sets the chat level icon to a given grade, refreshes the chat level on success, sends a tracking
 * event for the switch and posts the repository result to iconResult.
 */
package com.alrador.xiaoben.viewmodel.dialog.role

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.dialog.aichat.ChooseSparkleRepository
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseSparkleViewModel @Inject constructor(
    override val repository: ChooseSparkleRepository,
    dispatcherProvider: DispatcherProvider
) :
    BaseViewModel(repository, dispatcherProvider) {

    private val _iconResult = MutableLiveData<Result2<Any>>()
    val iconResult: LiveData<Result2<Any>> = _iconResult
    fun updateChatLevelIcon(chatLevelGrade: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getLevelDetail(chatLevelGrade)
            if (result.isSuccess) {
                // The refresh runs only on success. On failure the event is still sent, using the
                // icon data SpUtil already holds.
                repository.getChatLevel()
            }
            val value = SpUtil.getChatLevelIcon()
            val levelStreak = value.findStreak()
            val levels = value.getLevelsByIconType(levelStreak.iconType)
            trackEvent(
                "spark",
                mapOf(
                    "action" to "切换",
                    "spark" to mapOf(
                        "type" to levels.first().iconTypeName,
                        "grade" to levelStreak.calcScore()
                    )
                )
            )
            // This posts the getLevelDetail result, not the refresh result.
            _iconResult.postValue(result)
        }
    }
}
