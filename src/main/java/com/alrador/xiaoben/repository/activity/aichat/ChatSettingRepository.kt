/*
 * Saves a role or changes its avatar through the inherited remote dataApiSource, and on success
 * writes the returned role to the local role store and to AccountManager.role, so both match the
 * server's answer. It also passes a role evaluation lookup and a chat deletion to local data
 * sources. A failed call leaves local state untouched and returns only the code and message.
 */
package com.alrador.xiaoben.repository.activity.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.source.datasource.ChatDataSource
import com.alrador.xiaoben.source.datasource.RoleDataSource
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

class ChatSettingRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var roleDataSource: RoleDataSource

    @Inject
    lateinit var chatDataSource: ChatDataSource

    @Inject
    lateinit var roleEvaluateSource: RoleEvaluateDataSource

    suspend fun getRoleEvaluate(roleId: Long) = roleEvaluateSource.selectByRoleAndUser(roleId = roleId)

    suspend fun saveRole(role: Role?): Result2<Role> {
        // A success that carries null data is treated as a failure: nothing is written locally and
        // the result holds no role.
        val result = dataApiSource.saveRole(role)
        val resp = result.data
        return if (result.isSuccess && resp != null) {

            val crrRole = resp.toRole()

            val prevRole = AccountManager.role
            if (prevRole.isChangedFrom(crrRole)) {
                // 有变化，不覆盖上一次保存的client_id
            } else {
                // 没有变化，沿用上一次保存的client_id
                crrRole.clientId = prevRole.clientId
            }

            roleDataSource.insertRole(crrRole)
            // The cache is set after the insert, so if insertRole throws, AccountManager.role
            // keeps the previous role.
            AccountManager.role = crrRole
            Result2(result.code, result.msg, crrRole)
        } else Result2(result.code, result.msg)
    }

    suspend fun updateRoleAvatar(roleId: Long, url: String): Result2<Role> {
        val result = dataApiSource.updateRoleAvatar(roleId,url)
        return if(result.isSuccess ){
            // The current AccountManager.role object is edited in place rather than a role looked
            // up by roleId, so roleId only reaches the server. The object is then reassigned and
            // persisted.
            AccountManager.role.run{
                avtar = url
                AccountManager.role = this
                roleDataSource.insertRole(this)
                Result2(result.code, result.msg, this)
            }

        }else{
            Result2(result.code, result.msg)
        }
    }

    /** 清空聊天记录: deletes the user's chats and gives how many went (the settings page's clear chat). */
    suspend fun getChatCount() = chatDataSource.deleteChatsByUser()
}
