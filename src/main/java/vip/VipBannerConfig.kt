/*
 * Gson-mapped banner setting holding a string enable flag, content text and an integer click type.
 */
package vip

import com.google.gson.annotations.SerializedName

class VipBannerConfig(
    @SerializedName(value = "enable")
    var enable: String? = null,

    @SerializedName(value = "content")
    var content: String? = null,

    @SerializedName(value = "clickType")
    var clickType: Int = 0
)
