/*
 * Carries one open-platform login as a Gson-mapped record, keyed by the JSON names in its
 * annotations.
 */
package com.alrador.xiaoben.entity.user

import com.google.gson.annotations.SerializedName

/**
 * Only openType and openid are declared non-null; the other fields may be null.
 */
data class LoginEntity(
        @SerializedName("openType")
        var openType: Int,
        @SerializedName("openid")
        var openid: String,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("gender")
        var gender: Int?,
        //开放平台账号，比如微信开放平台账号
        @SerializedName("unionId")
        var unionId: String?
)
