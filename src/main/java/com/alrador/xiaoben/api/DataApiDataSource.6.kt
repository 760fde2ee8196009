package com.alrador.xiaoben.api

import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.aichat.RoleResp
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.entity.upload.OssConfig
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.entity.user.User
import com.alrador.xiaoben.entity.user.UserSetting
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.TimeUtil
import ai.model.GreetingResp
import javax.inject.Inject
import javax.inject.Singleton
import vip.WechatPayParams

@Singleton
class DataApiDataSource {

    @Inject
    lateinit var service: ApiService

    /**
     * 新增或更新关系，relationId 不大于 0 时按新增处理
     */
    suspend fun addOrUpdateRelation(relationId: Long, name: String, targetId: Long): Result2<Long>? {
        return safeApiCall {
            // Any relationId of zero or below is sent as null, so the call adds a new relation
            // instead of updating one.
            service.addOrUpdateRelation(if (relationId <= 0L) null else relationId, name, targetId)
        }
    }

    suspend fun addOrUpdateRole(role: Role?): Result2<RoleResp>? {
        return safeApiCall { service.addOrUpdateRole(role) }
    }

    suspend fun getSwitchRolesGreetings(): Result2<GreetingResp>? {
        return safeApiCall { service.getSwitchRolesGreetings() }
    }

    suspend fun createPayOrder(
        amount: Double,
        productId: String?,
        payType: Int,
        count: Int,
        couponId: String?,
        remark: String?
    ): Result2<WechatPayParams>? {
        // The service takes productId before amount, which is the reverse of this method's
        // parameter order. Keep them matched when editing either side.
        return safeApiCall { service.createPayOrder(productId, amount, payType, count, couponId, remark) }
    }

    suspend fun getUpdateRemind(): Result2<UpdateConfig>? {
        return safeApiCall { service.getUpdateRemind() }
    }

    suspend fun submitContent(content: String): Result2<Any>? {
        return safeApiCall { service.submitContent(content) }
    }

    suspend fun getUploadFileConfig(imgType: Int): Result2<OssConfig>? {
        return safeApiCall {
            service.getUploadFileConfig(mapOf("imgType" to imgType))
        }
    }

    suspend fun appearUninstallFeedback(reason: String): Result2<Any>? {
        return safeApiCall {
            service.appearUninstallFeedback(mapOf("reason" to reason))
        }
    }

    suspend fun getUserCharacterInfo(): Result2<RoleResp>? {
        return safeApiCall { service.getUserCharacterInfo() }
    }

    /**
     * 上报行为事件，附带是否新用户及未失效的折扣策略
     */
    suspend fun behavior(eventIds: Array<String>): Result2<Any>? {
        return safeApiCall {
            val config: DiscountConfig = AccountManager.discountConfig
            // The strategy id is sent only while the stored discount config has not expired.
            // Otherwise the key is still sent, with a null value.
            val strategyId = if (!config.isExpired) config.strategyId else null
            // isNewUser is true only when the account's creation time falls on the same day as
            // now, so it turns false from the next day on.
            service.behavior(
                mapOf(
                    "eventIds" to eventIds,
                    "isNewUser" to DateUtil.isSameDay(AccountManager.user.createTime, TimeUtil.now()),
                    "strategyId" to strategyId
                )
            )
        }
    }

    suspend fun getUserInfo(): Result2<User>? {
        return safeApiCall { service.getUserInfo() }
    }

    suspend fun bindByPhone(phone: String, code: String, token: String?): Result2<Any>? {
        return safeApiCall { service.bindByPhone(phone, code, token) }
    }

    suspend fun getUserSetting(): Result2<UserSetting>? {
        return safeApiCall { service.getUserSetting() }
    }
}
