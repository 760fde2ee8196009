package vip

import com.google.gson.annotations.SerializedName

/**
 * vip 配置请求回来对应的数据属性值
 *
 */
class VipConfigResponse(

    @SerializedName(value = "vipConfigs")
    var vipConfigs: List<VipConfig>? = null,

    @SerializedName(value = "showLimitDialog")
    var showLimitDialog: Boolean = false

)
