package com.alrador.xiaoben.entity.other

import com.google.gson.annotations.SerializedName

/**
 * 获取关于我们信息的数据对象
 */
data class AboutUsEntity(
        @SerializedName("qqNumber")
        val qqNumber: String? = null,
        @SerializedName("qqKey")
        val qqKey: String? = null,
        @SerializedName("jumpType")
        val jumpType: Int = 0,
        /**
         * 微博地址微博id
         */
        @SerializedName("weiboId")
        val weiboId: String? = null,
        /**
         * 邮箱
         */
        @SerializedName("email")
        val email: String? = null,
        @SerializedName("wechatCorpId")
        val wechatCorpId: String? = null,
        @SerializedName("wechatUrl")
        val wechatUrl: String? = null,
        @SerializedName("aIAlgorithmModel")
        val aIAlgorithmModel: String? = null
)
