package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.other.ItemsReq
import com.alrador.xiaoben.entity.other.Result2
import javax.inject.Inject
import javax.inject.Singleton
import ai.model.IdHolder
import ai.model.PostChatMsg
import ai.model.RemoveBgResp
import ai.model.VideoTask

/**
 * 数据接口数据源
 */
@Singleton
class DataApiDataSource {

    /**
     * Must be assigned before any method here runs, because reading a lateinit property that was
     * never set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: ApiService

    /**
     * 请求AI聊天
     */
    suspend fun postChatMsg(migrateId: List<ChatData>, resId: Int) : Result2<PostChatMsg> = safeApiCall {
        service.postChatMsg(migrateId, resId)
    }

    /**
     * 创建视频任务
     */
    suspend fun createVideoTask(imageUrls: MutableList<String>): Result2<IdHolder> = safeApiCall {
        service.createVideoTask(mapOf(
            "image_urls" to imageUrls,
        ))
    }

    /**
     * 删除分析
     */
    suspend fun deleteAnalyze(id: Long): Result2<Any> = safeApiCall {
        service.deleteAnalyze(mapOf(
            "id" to id,
        ))
    }

    /**
     * 删除素材
     */
    suspend fun deleteAssets(id: Long): Result2<Any> = safeApiCall {
        service.deleteAssets(mapOf(
            "id" to id,
        ))
    }

    /**
     * 根据任务ID，查询视频合成任务详情
     */
    suspend fun queryTaskDetailsById(id: String): Result2<VideoTask> = safeApiCall {
        service.getVideoTaskDetail(mapOf(
            "id" to id,
        ))
    }

    /**
     * 删除账单
     */
    suspend fun deleteBill(ids: List<String>): Result2<Any> = safeApiCall {
        // Unlike the single-id deletes, the id list is wrapped in an ItemsReq body instead of a
        // map.
        service.deleteBill(ItemsReq(ids))
    }

    /**
     * 刷新Token
     */
    suspend fun refreshToken(token: String): Result2<Any> = safeApiCall {
        service.refreshToken(token)
    }

    /**
     * 删除书籍
     */
    suspend fun deleteBook(id: Long): Result2<Any> = safeApiCall {
        service.deleteBook(mapOf(
            "id" to id,
        ))
    }

    /**
     * 根据任务ID，删除视频
     */
    suspend fun deleteByTaskId(taskId: String): Result2<Any> = safeApiCall {
        // This key is camel case while createVideoTask uses snake case. Each map key is sent
        // exactly as written, so keep every key as it is.
        service.deleteVideoTask(mapOf(
            "taskId" to taskId,
        ))
    }

    /**
     * AI图像处理 - 去除背景
     */
    suspend fun removeBgImageProcessing(imageUrl: String): Result2<RemoveBgResp> = safeApiCall {
        service.processImage(imageUrl)
    }

    /**
     * 发送验证码
     */
    suspend fun sendCode(phone: String): Result2<Any> = safeApiCall {
        service.sendCode(phone)
    }
}
