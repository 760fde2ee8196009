package com.alrador.xiaoben.repository.activity.user

import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseRoleRepository
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.trackEvent
import javax.inject.Inject

/**
 * Account calls of the login and user-info screens: phone and open-id login, phone binding, the
 * verification code, nickname and open-account binding, and closing the account.
 */
class UserInfoRepository @Inject constructor() : BaseRoleRepository() {

    /**
     * A left-out extra is passed on as null; a given extra, null included, is passed as given.
     */
    suspend fun bindPhoneNumber(phone: String, code: String, extra: String? = null) =
        dataApiSource.bindByPhone(phone, code, extra)

    suspend fun loginWithPhone(phone: String, code: String) =
        dataApiSource.loginByPhone(phone, code)

    /**
     * Forwards to loginOpen. The nullable profile fields, gender included, are passed through as
     * given, null or not.
     */
    suspend fun loginWithOpenId(
        type: Int, openId: String, nickname: String?, avatar: String?, gender: Int?,
        unionId: String?
    ) = dataApiSource.loginOpen(type, openId, nickname, avatar, gender, unionId)

    suspend fun sendVerifyCode(phone: String): Result2<Any> = dataApiSource.sendCode(phone)

    suspend fun deleteUser(id: String) = dataApiSource.deleteUser(id)

    /** Saves the user's new nickname on the server. */
    suspend fun fetchUserInfo(nickName: String): Result2<Any> =
        dataApiSource.updateNickname(nickName)

    suspend fun updateUserInfo(
        openIdIdType: Int, openId: String, nickName: String?, avatarUrl: String?, sex: Int?,
        unionId: String?
    ): Result2<Any> =
        dataApiSource.bindOpen(openIdIdType, openId, nickName, avatarUrl, sex, unionId)

    suspend fun unsubscribe(): Result2<Any> =
        dataApiSource.unsubscribe().also {
            // Local cleanup runs only when the server accepts the closure; on failure prefs and
            // the session are left as they were.
            if (it.isSuccess) {
                PrefsWriter.putAll(XiaoBenApplication.context, "xb_account_close", mutableMapOf())
                trackEvent("user_account_close")
                // logout() comes last, after the prefs write and the tracked event.
                logout()
            }
        }
}
