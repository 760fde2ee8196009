/*
 * Saves a role on the server; on success it records the chosen preset, then stores the returned
 * role in the role data source and AccountManager and returns it. A failure, or a success without
 * data, returns only the code and message.
 */
package com.alrador.xiaoben.repository.dialog.aichat

import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.activity.aichat.CreateRoleRepository
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.trackRole
import javax.inject.Inject

class RoleInfoRepository @Inject constructor() : CreateRoleRepository() {

    suspend fun saveRole(role: Role?, isSelect: Boolean, mSelectVoice: Voice?, mPresets: PresetsCharacter,): Result2<Role> {
        val api = dataApiSource.saveRole(role)
        return if (api.isSuccess) {
            AccountManager.saveSelectRole(mPresets)
            api.data?.toRole()?.apply {
                val lastRole = AccountManager.getRole()
                // Any change in the role, the voice display flag or the voice type tracks the
                // role; with none, the stored clientId is kept.
                if (lastRole.isChangedFrom(this) || isSelect != AccountManager.isShowRoleVoice() || mSelectVoice?.voiceType != AccountManager.getAudioConfig()?.voiceType){
                    trackRole(isSelect, mSelectVoice)
                } else {
                    clientId = lastRole.clientId
                }
            }?.let {
                roleDataSource.insertRole(it)
                AccountManager.saveRole(it)
                Result2(api.code, api.msg, it)
            } ?: Result2(api.code, api.msg)
        } else {
            Result2(api.code, api.msg)
        }
    }
}
