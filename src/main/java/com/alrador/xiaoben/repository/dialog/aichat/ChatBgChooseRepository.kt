/*
 * Sets the current role's chat background on the server and, only once that succeeds, patches the
 * stored role and saves it to both AccountManager and the role data source.
 */
package com.alrador.xiaoben.repository.dialog.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.source.datasource.RoleDataSource
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

class ChatBgChooseRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var roleDataSource: RoleDataSource

    suspend fun updateChatBg(id: Long, bg: String): Result2<Role> {
        val api = dataApiSource.updateRoleChatBg(id, bg)
        // A failed update returns the server code and message without data and leaves the local
        // copies untouched.
        return if (!api.isSuccess) {
            Result2(api.code, api.msg)
        } else {
            AccountManager.getRole().also {
                it.backgroundImg = bg
                AccountManager.saveRole(it)
            }.also {
                roleDataSource.insertRole(it)
            }.let { d ->
                Result2<Role>(api.code, api.msg, d)
            }
        }
    }

    suspend fun getChatBgList() = dataApiSource.getVideoGenerationHistory()
}
