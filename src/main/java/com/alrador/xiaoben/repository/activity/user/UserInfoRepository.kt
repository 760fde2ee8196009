package com.alrador.xiaoben.repository.activity.user

import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.trackEvent
import javax.inject.Inject

class UserInfoRepository @Inject constructor() : BaseRepository() {

    suspend fun fetchUserInfo(openId: String): Result2<Any> =
        dataApiSource.getUserInfo(openId)

    suspend fun updateUserInfo(
        openIdIdType: Int, openId: String, nickName: String?, avatarUrl: String?, sex: Int?,
        unionId: String?
    ): Result2<Any> =
        dataApiSource.bindOpen(openIdIdType, openId, nickName, avatarUrl, sex, unionId)

    suspend fun unsubscribe(): Result2<Any> =
        dataApiSource.unsubscribe().also {
            // Local cleanup runs only when the server accepts the closure; on failure prefs and
            // the session are left as they were.
            if (it.isSuccess()) {
                PrefsWriter.putAll(XiaoBenApplication.context, "xb_account_close", mutableMapOf())
                trackEvent("user_account_close")
                // logout() comes last, after the prefs write and the tracked event.
                logout()
            }
        }
}
