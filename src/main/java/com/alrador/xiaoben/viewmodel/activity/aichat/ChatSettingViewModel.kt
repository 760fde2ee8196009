/*
 * Backs the chat settings screen: each public method launches a coroutine on the injected IO
 * dispatcher, calls ChatSettingRepository, and publishes the result through a private
 * MutableLiveData exposed as read-only LiveData. postValue is used because the work runs off the
 * main thread, so observers receive values on the main thread and see only the latest of rapid
 * posts. saveRole also sends analytics events and can broadcast a spark-setting change over
 * EventBus.
 */
package com.alrador.xiaoben.viewmodel.activity.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.RoleEvaluate
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.aichat.ChatSettingRepository
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import event.SparkSettingChangedEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ChatSettingViewModel @Inject constructor(
    override val repository: ChatSettingRepository,
    dispatcherProvider: DispatcherProvider
) :
    BaseViewModel(repository, dispatcherProvider) {

    /**
     * Posted with only msg set, so observers read the outcome from that text.
     */
    private val mutableClearChatResult = MutableLiveData<Result2<Void>>()
    val clearChatResult: LiveData<Result2<Void>> = mutableClearChatResult

    private val mutableRoleResult = MutableLiveData<Result2<Role>>()
    val roleResult: LiveData<Result2<Role>> = mutableRoleResult


    private val mutableRoleEvaluate = MutableLiveData<RoleEvaluate>()
    val roleEvaluate: LiveData<RoleEvaluate> = mutableRoleEvaluate

    /**
     * The outcome depends on the repository's chat count: a count above zero posts the success
     * string, and zero or less posts the failure string.
     */
    fun deleteBillIdByUserId() {
        viewModelScope.launch(dispatcherProvider.io) {
            val count = repository.getChatCount()
            if (count > 0) {
                mutableClearChatResult.postValue(Result2(msg = XiaoBenApplication.instance.getString(R.string.chat_setting_clear_chat_success)))
            } else {
                mutableClearChatResult.postValue(Result2(msg = XiaoBenApplication.instance.getString(R.string.chat_setting_clear_chat_fail)))
            }

        }
    }

    /**
     * The repository result is posted unchanged, with no loading or error state emitted here.
     */
    fun getRoleEvaluate(roleId: Long) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.getRoleEvaluate(roleId)
            mutableRoleEvaluate.postValue(result)

        }

    }

    /**
     * type selects the follow-up after saving: 1 logs a Whisper event with the on/off label, 2
     * handles the spark setting, and any other value only posts the save result.
     */
    fun saveRole(role: Role, type: Int) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = repository.saveRole(role)
            mutableRoleResult.postValue(result)

            when (type) {
                1 -> {//密语

                    trackEvent(
                        "Whisper",
                        mapOf("action" to if (role.whisper) "开启" else "关闭")
                    )
                }

                2 -> {//火花
                    // Listeners are told about the change only when the save succeeded, but the
                    // analytics below run either way.
                    if (result.isSuccess){
                        EventBus.getDefault().post(SparkSettingChangedEvent())
                    }
                    // Builds the spark event from the stored streak: type is the icon type name of
                    // the first level for the streak's icon type, and grade is the streak's
                    // calculated score, nested under "spark" beside the on/off action.
                    SpUtil.chatLevelIcon.apply {
                        val userStreaks = findStreak()
                        val currentIconType =
                            getLevelsByIconType(iconType = userStreaks.iconType).first()
                        val iconPropertyParams = mapOf(
                            "type" to currentIconType.iconTypeName,
                            "grade" to userStreaks.calcScore()
                        )
                        val actionParams =
                            mapOf("action" to if (role.chatLevelIcon) "开启" else "关闭")
                        trackEvent("spark", actionParams + ("spark" to iconPropertyParams))
                    }
                }
            }
        }
    }


}
