package vip

import com.google.gson.annotations.SerializedName

/**
 * 微信支付时后台返回的支付参数
 *
 */
class WechatPayParams(
    @SerializedName(value = "orderId")
    val orderId: String = "",
    /**
     * 预支付交易会话ID
     */
    @SerializedName(value = "prepayId")
    val prepayId: String = "",
    @SerializedName(value = "appId")
    val appId: String = "",
    @SerializedName(value = "noncestr")
    val noncestr: String = "",
    @SerializedName(value = "package")
    val packageValue: String = "",
    @SerializedName(value = "partnerid")
    val partnerid: String = "",
    @SerializedName(value = "timestamp")
    val timestamp: Long = 0,
    @SerializedName(value = "sign")
    val sign: String = "",
    @SerializedName(value = "body")
    val body: String = "",
    @SerializedName(value = "html")
    var html: String? = null,

    var state: Int = 0,

    var retryCount: Int = 0,

    ) {

}
