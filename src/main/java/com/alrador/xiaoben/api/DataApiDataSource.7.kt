package com.alrador.xiaoben.api

import ai.model.PostChatMsg
import ai.model.VideoData
import book.BookSearchResult
import app.classify.ClassifyResp
import app.classify.CreateClassifyReq
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.funding.FundingAchievementSpecimenBean
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.user.LoginEntity
import com.alrador.xiaoben.entity.user.User
import vip.WechatPayParams

// Wraps ApiService requests for login, account binding, books, categories, orders and chat uploads.
@javax.inject.Singleton
class DataApiDataSource @javax.inject.Inject constructor() {
    /**
     * Filled in by field injection after construction; calling any method before that throws
     * UninitializedPropertyAccessException.
     */
    @javax.inject.Inject
    lateinit var service: ApiService

    suspend fun loginByPhone(phone: String, code: String): Result2<User> = safeApiCall {
        service.loginByPhone(phone, code)
    }

    suspend fun loginOpen(openType: Int, openId: String, nickname: String?, avatar: String?, gender: Int?, unionId: String?): Result2<User> = safeApiCall {
        // LoginEntity takes its fields by position, so the argument order here must follow its
        // constructor; bindOpen relies on the same order.
        service.loginOpen(LoginEntity(openType, openId, nickname, avatar, gender, unionId))
    }

    suspend fun bindOpen(openType: Int, openId: String, nickname: String?, avatar: String?, gender: Int?, unionId: String?): Result2<Any> = safeApiCall {
        service.bindAccount(LoginEntity(openType, openId, nickname, avatar, gender, unionId))
    }

    suspend fun createBook(templateId: Int, name: String, startDay: Int): Result2<BookSearchResult> = safeApiCall {
        // The map keys are the request field names, so renaming one changes what the server
        // receives.
        service.addBillBook(mapOf("templateId" to templateId, "name" to name, "startDay" to startDay))
    }

    suspend fun copyBook(billBookId: Long, name: String, startDay: Int): Result2<BookSearchResult> = safeApiCall {
        // Same fields as createBook, except billBookId names the source book in place of
        // templateId.
        service.copyBookCates(mapOf("billBookId" to billBookId, "name" to name, "startDay" to startDay))
    }

    suspend fun giveUpGift(id: String): Result2<Any> = safeApiCall {
        service.giveUpMilkTeaGift(mapOf("id" to id))
    }

    suspend fun getUserSpecimens(): Result2<List<FundingAchievementSpecimenBean>> {
        return safeApiCall {
            service.getUserSpecimens()
        }
    }

    suspend fun createCate(classifyReq: CreateClassifyReq): Result2<ClassifyResp> {

        return safeApiCall {
            service.addUserCate(classifyReq)
        }
    }

    suspend fun requestGeneration(
        prompt: String?, cost: Double, count: Int, duration: Int, model: String?, ratio: String?
    ) : Result2<WechatPayParams> {
        return safeApiCall {
            // Nullable arguments are passed on as null, not replaced here.
            service.createOrder(prompt, cost, count, duration, model, ratio)
        }
    }

    suspend fun checkOrderStatus(orderId: String): Result2<Int> {
        return safeApiCall {
            service.checkOrderStatus(orderId)
        }
    }

    suspend fun getVideoGenerationHistory(): Result2<VideoData> {
        return safeApiCall {
            service.getVideoGenerationHistory()
        }
    }

    suspend fun uploadChatAndBills(chat: List<ChatData>, bills:List<BillData>): Result2<PostChatMsg> {
        return safeApiCall {
            // Chat and bills go in one request, so both share a single Result2.
            service.postBillChatMsg(chat, bills)
        }
    }

}
