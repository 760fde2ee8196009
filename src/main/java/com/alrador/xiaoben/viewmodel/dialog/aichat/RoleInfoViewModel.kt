/*
 * Saves a chosen preset character onto a role and publishes the result, and can start a download
 * into the app's external "AiVideo" directory. saveRole runs on the IO dispatcher. It may pick a
 * voice from the repository's voice list, writes the preset's id and nickname into the role, and
 * saves it. On success it stores the voice in SpUtil and sends a tracking event. Observers get
 * results only through the two LiveData fields, which are set with postValue because the work runs
 * off the main thread.
 */
package com.alrador.xiaoben.viewmodel.dialog.aichat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.dialog.aichat.RoleInfoRepository
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.trackEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RoleInfoViewModel @Inject constructor(
    override val repository: RoleInfoRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel(repository, dispatcherProvider) {

    /**
     * Receives every save result from saveRole, whether it succeeded or failed.
     */
    private val _roleResult = MutableLiveData<Result2<Role>>()
    val roleResult: LiveData<Result2<Role>> get() = _roleResult

    /**
     * Typed as Any; downloadVideo posts an empty string here when no external directory path is
     * available.
     */
    private val _generateStatus = MutableLiveData<Any>()
    val generateStatus:LiveData<Any> get() = _generateStatus

    fun downloadVideo(generatedUrl: String){
        val rootPath =
            XiaoBenApplication.instance.getExternalFilesDir("AiVideo")?.absolutePath
        // getExternalFilesDir can return null, for example when shared storage is unavailable, so
        // a null or empty path reports "" instead of downloading.
        if (rootPath.isNullOrEmpty()) {
            _generateStatus.postValue("")
        } else {
            download(
                generatedUrl, path = "$rootPath/"
            )
        }
    }

    fun saveRole(
        presetsCharacter: PresetsCharacter,
        roleName: String? = null,
        role: Role,
    ) {
        viewModelScope.launch(dispatcherProvider.io) {
            // Stays null when the preset has no voice type, the list call fails, the list is empty
            // or no voice matches; only the first matching voiceType is taken.
            var selectVoice: Voice?=null
            if (!presetsCharacter.voiceType.isNullOrEmpty()) {
                val voiceListResult = repository.getVoiceList()
                if (voiceListResult.isSuccess) {
                    val voiceList = voiceListResult.data
                    if (!voiceList.isNullOrEmpty()) {
                        selectVoice = voiceList.firstOrNull { it.voiceType == presetsCharacter.voiceType }
                    }
                }
            }

            // Kept before it is overwritten so the tracking event can tell whether the role used a
            // preset before (id greater than 0).
            val oldPresetCharacterId = role.presetCharacterId
            // The passed role is changed in place and keeps these values even if the save fails.
            role.presetCharacterId = presetsCharacter.id
            role.presetCharacterNickName = roleName
            // This passes the isShowRoleVoice value from before the save; SpUtil is updated only
            // after success.
            val saveResult = repository.saveRole(
                role,
                SpUtil.isShowRoleVoice,
                selectVoice,
                presetsCharacter,
            )

            if (saveResult.isSuccess) {
                // The voice setting follows the new preset: a null voice clears ttsConfig and
                // turns isShowRoleVoice off.
                SpUtil.ttsConfig = selectVoice
                SpUtil.isShowRoleVoice = selectVoice != null

                // 埋点数据
                val characterMap = mutableMapOf<String, Any?>()
                characterMap["name"] = presetsCharacter.name
                // For example, a voice with a null name gives "-" followed by its gender text.
                characterMap["timbre"] =
                    if (selectVoice == null) null else "${selectVoice.name ?: ""}-${selectVoice.getGenderText()}"
                characterMap["selected_role"] = true
                characterMap["selected_background"] = presetsCharacter.usesPreinstallChatBg()
                characterMap["ID"] = role.presetCharacterId

                // 埋点事件
                val eventName = "Create_character"
                val action: String
                // A positive roleId marks an existing role being switched, and only that branch
                // records original_type.
                if (role.roleId > 0L) {
                    action="切换角色"
                    characterMap["original_type"] = if (oldPresetCharacterId > 0) "精选角色" else "自定义角色"
                } else {
                    action="使用角色"
                }

                // The key joins to "is_defaultcallMe" and is true when no nickname was given;
                // callMe itself is added only for a non-empty nickname.
                characterMap["is_default" + "callMe"] = roleName.isNullOrEmpty()
                if (!roleName.isNullOrEmpty()){
                    characterMap["callMe"] = roleName
                }
                trackEvent(eventName, mapOf("action" to action, "character" to characterMap))
            }
            // Posted whether or not the save succeeded, so observers must check the result
            // themselves.
            _roleResult.postValue(saveResult)
        }
    }
}
