/*
 * Wraps the remote calls behind making a dynamic chat background: requesting generation, uploading
 * images, polling a task by id, listing history and details, and setting the chosen background.
 * Every method except updateChatBg passes its arguments straight to dataApiSource. updateChatBg
 * also updates the cached and stored role after a successful call.
 */
package com.alrador.xiaoben.repository.activity.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.source.datasource.RoleDataSource
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

class CreateDynamicBgRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var roleDataSource: RoleDataSource

    suspend fun requestBgImage(
        prompt: String?,
        cost: Double,
        generateType: Int,
        generatePlatform: Int,
        clientId: String?,
        params: String?
    ) = dataApiSource.requestGeneration(prompt, cost, generateType, generatePlatform, clientId, params)

    suspend fun uploadBgImages(filePaths: List<String>) = dataApiSource.uploadBgImages(filePaths)

    suspend fun getTaskResult(taskId: String) = dataApiSource.getTaskResult(taskId)

    suspend fun getBgOptions() = dataApiSource.getVideoGenerationHistory()

    suspend fun getBgDetail(taskId: String) = dataApiSource.getBgDetail(taskId)

    suspend fun updateChatBg(roleId: Long, url: String): Result2<Role> {
        val result = dataApiSource.updateChatBg(roleId, url)
        return if (result.isSuccess) {
            // As with the avatar update, AccountManager.role is changed in place and roleId is
            // used only by the server. On failure nothing local changes.
            AccountManager.role.run {
                backgroundImg = url
                AccountManager.role = this
                roleDataSource.insertRole(this)
                Result2(result.code, result.msg, this)
            }
        } else {
            Result2(result.code, result.msg)
        }

    }

    /**
     * The arguments are passed on in a different order: cost comes before content in the call.
     */
    suspend fun generateBgImage(
        content: String?,
        cost: Double,
        generateType: Int,
        generatePlatform: Int,
        duration: String?,
        prompt: String?
    ) = dataApiSource.requestAiReply(cost, content, generateType, generatePlatform, duration, prompt)

    suspend fun getProgress(taskId: String) = dataApiSource.checkOrderStatus(taskId)
}
