/*
 * Loads the lists a role-creation screen needs and saves the role through the remote API. It then
 * keeps the local role store and AccountManager in step with the server's answer. saveRole chooses
 * between calling trackRole on the new role and reusing the previous clientId. It does this by
 * comparing the role, the voice display setting and the voice type with what AccountManager holds.
 * getChatLevel caches the level icons in AccountManager on success.
 */
package com.alrador.xiaoben.repository.activity.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.ChatLevelIcon
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.Voice
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.source.datasource.RoleDataSource
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.trackRole
import javax.inject.Inject
import ai.model.CharacterResp

open class CreateRoleRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var roleDataSource: RoleDataSource

    suspend fun getTemplates() = dataApiSource.getNicknameList()

    suspend fun getTags() = dataApiSource.getRelationList()

    suspend fun getVoiceList() = getChatVoicesMergeList()


    suspend fun saveRole(role: Role?, isShowVoice: Boolean, voice: Voice?): Result2<Role> {
        val result = dataApiSource.saveRole(role)
        val resp = result.data
        if (result.isSuccess && resp != null) {

            val crrRole = resp.toRole()

            val prevRole = AccountManager.role
            if (prevRole.isChangedFrom(crrRole)) {
                // 有变化，不沿用上一次保存的client_id
                crrRole.trackRole(isShowVoice, voice)
            } else if (isShowVoice != AccountManager.isShowRoleVoice()) {
                // 语音展示设置有变化
                crrRole.trackRole(isShowVoice, voice)
            } else if (voice?.voiceType == AccountManager.getTtsConfig()?.voiceType) {
                // 没有变化，沿用上一次保存的client_id
                crrRole.clientId = prevRole.clientId
            } else {
                crrRole.trackRole(isShowVoice, voice)
            }

            roleDataSource.insertRole(crrRole)
            AccountManager.role = crrRole
            return Result2(result.code, result.msg, crrRole)
        } else return Result2(result.code, result.msg)
    }

    suspend fun getRoleTypes(): Result2<List<CharacterResp>> {
        return dataApiSource.getCharacterList()
    }

    suspend fun getChatLevel(): Result2<ChatLevelIcon> {
        val r = dataApiSource.getChatLevels()
        if (r.isSuccess) {
            val resp = r.data
            // Only a successful, non-null result is cached; r is returned unchanged in every case.
            resp?.apply {

                AccountManager.chatLevelIcon = this
            }
        }
        return r
    }
}
