/*
 * Saves a user-named character, nickname or relation through the chat remote repository and
 * publishes each outcome on its own LiveData. Each save method runs on the IO dispatcher, hands
 * its coroutine continuation straight to a repository call, and gets back a Result2 holding the
 * new id. On success with an id, it posts a Result2 carrying a response object built from the
 * entered name and that id, marked custom and VIP-only. Otherwise it posts only the code and
 * message, with no data. The three methods share no state except the repository, and each can be
 * called on its own.
 */
package com.alrador.xiaoben.viewmodel.dialog.role

import ai.model.CharacterResp
import ai.model.NicknameResp
import ai.model.RelationResp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.dialog.aichat.ChatRemoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseRoleOptionViewModel @Inject constructor(
    override val repository: ChatRemoteRepository,
    dispatcherProvider: DispatcherProvider
) :
    BaseViewModel(repository, dispatcherProvider) {

    /**
     * Each backing field is written only through postValue from an IO coroutine, and observers get
     * the read-only views.
     */
    private val _charterResult = MutableLiveData<Result2<CharacterResp>>()
    val charterResult: LiveData<Result2<CharacterResp>> = _charterResult
    private val _nicknameResult = MutableLiveData<Result2<NicknameResp>>()
    val nicknameResult: LiveData<Result2<NicknameResp>> = _nicknameResult
    private val _relationResult = MutableLiveData<Result2<RelationResp>>()
    val relationResult: LiveData<Result2<RelationResp>> = _relationResult

    /**
     * 保存角色
     * @param characterId 角色ID
     * @param name 角色名称
     * */
    fun saveCharter(characterId: Long, name: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            // The continuation is passed to the repository call, which either returns the Result2
            // at once or returns the suspension marker and resumes the coroutine later.
            val result = suspendCoroutineUninterceptedOrReturn<Result2<Long>> { repository.fetchChatHistory(characterId, name, it) }
            if (result.isSuccess) {
                val customCharacterId = result.data
                // A success without an id is turned into a failure. The code is set to 3000 and
                // the message to the data-error string, and control then falls through to the post
                // below, which carries no data.
                if (customCharacterId == null) {
                    result.code = 3000
                    result.msg = XiaoBenApplication.instance.getString(R.string.data_is_error_hint)
                } else {
                    val data = CharacterResp(name).apply {
                        id = customCharacterId
                        needVip = true
                        isCustom = true
                    }
                    _charterResult.postValue(Result2(result.code, result.msg, data))
                    // Returning here stops the post below from also running and replacing the
                    // success value.
                    return@launch
                }
            }
            _charterResult.postValue(Result2(result.code, result.msg))
        }
    }

    /**
     * 保存昵称
     * */
    fun saveNickname(nicknameId: Long, name: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            // This follows the same flow as saveCharter, but it calls fetchChatDetail and builds a
            // NicknameResp.
            val result = suspendCoroutineUninterceptedOrReturn<Result2<Long>> { repository.fetchChatDetail(nicknameId, name, it) }
            if (result.isSuccess) {
                val customNicknameId = result.data
                if (customNicknameId == null) {
                    result.code = 3000
                    result.msg = XiaoBenApplication.instance.getString(R.string.data_is_error_hint)
                } else {
                    val data = NicknameResp(name).apply {
                        id = customNicknameId
                        needVip = true
                        isCustom = true
                    }
                    _nicknameResult.postValue(Result2(result.code, result.msg, data))
                    return@launch
                }
            }
            _nicknameResult.postValue(Result2(result.code, result.msg))
        }
    }

    /**
     * 保存关系
     * */
    fun saveRelation(relationId: Long, name: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            // This follows the same flow again through requestChatReply and builds a RelationResp.
            val result = suspendCoroutineUninterceptedOrReturn<Result2<Long>> { repository.requestChatReply(relationId, name, it) }
            if (result.isSuccess) {
                val customRelationId = result.data
                if (customRelationId == null) {
                    result.code = 3000
                    result.msg = XiaoBenApplication.instance.getString(R.string.data_is_error_hint)
                } else {
                    val data = RelationResp(name).apply {
                        id = customRelationId
                        needVip = true
                        isCustom = true
                    }
                    _relationResult.postValue(Result2(result.code, result.msg, data))
                    return@launch
                }
            }
            _relationResult.postValue(Result2(result.code, result.msg))
        }
    }
}
