package com.alrador.xiaoben.api

import javax.inject.Inject
import javax.inject.Singleton
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.bill.BillPage
import com.alrador.xiaoben.utils.AccountManager
import book.BookSearchResult
import book.BookType
import app.classify.ClassifyIconEntity

@Singleton
class DataApiDataSource {

    /**
     * Must be assigned before any method here runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var service: ApiService

    /**
     * 更新资金设置
     */
    suspend fun updateFundingSetting(
        userId: Long,
        budget: Double,
        autoRecognition: Boolean
    ): Result2<Any> {
        return safeApiCall {
            service.updateUserBudgetSetting(userId, budget, autoRecognition)
        }
    }

    /**
     * 获取账本
     */
    suspend fun getBillBooks(): Result2<BookSearchResult> {
        return safeApiCall {
            service.getBillBooks()
        }
    }

    /**
     * 更新昵称
     */
    suspend fun updateNickname(nickname: String): Result2<Any> {
        return safeApiCall {
            service.updateNickname(nickname)
        }
    }

    /**
     * 根据账本id获取到账单列表
     */
    suspend fun getBills(id: Long, page: Int, pageSize: Int): Result2<BillPage> {
        // page and pageSize are forwarded as given, with no range check here.
        return safeApiCall {
            service.getBills(id, page, pageSize)
        }
    }

    /**
     * 更新角色头像
     */
    suspend fun updateRoleAvatar(id: Long, avatar: String): Result2<Any> {
        return safeApiCall {
            service.updateUserCharacterAvatar(id, avatar)
        }
    }

    /**
     * 更新账本
     */
    suspend fun updateStartDay(book: Book, startDay: Int): Result2<Any> {
        return safeApiCall {
            // The book's current id and name are sent unchanged; only startDay comes from the
            // caller. The map is built inside the block, so it is assembled only when safeApiCall
            // runs it.
            val updateRequest = mapOf(
                "id" to book.id,
                "name" to book.name,
                "startDay" to startDay
            )
            service.updateBillBook(updateRequest)
        }
    }

    /**
     * 获取账本类型
     */
    suspend fun getBookType(): Result2<List<BookType>> {
        return safeApiCall {
            service.getBillBookTemplates()
        }
    }

    /**
     * 更新用户设定
     */
    suspend fun updateUserSetting(key: String, value: String): Result2<Any> {
        return safeApiCall {
            service.addOrUpdateUserSetting(key, value)
        }
    }

    /**
     * 获取分类图标
     */
    suspend fun getCateIcon(): Result2<List<ClassifyIconEntity>> {
        return safeApiCall {
            service.getUserCateIcons()
        }
    }

    /**
     * 更新语音类型
     */
    suspend fun updateVoiceType(voiceType: String): Result2<Any> {
        return safeApiCall {
            // The id is read from AccountManager.role when the block runs, so the request targets
            // whichever role is current at that moment.
            val updateRequest = mapOf(
                "id" to AccountManager.role.id,
                "vocieType" to voiceType
            )
            service.updateVoiceType(updateRequest)
        }
    }
}
