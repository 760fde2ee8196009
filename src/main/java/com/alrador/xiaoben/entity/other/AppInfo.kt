/*
 * Gson-mapped description of the app whose JSON keys are capitalized, such as AppType and
 * LandJson. The landJson field carries a nested JSON string, which getLandConfig parses into a
 * LandJson object through JsonUtil each time it is called.
 */
package com.alrador.xiaoben.entity.other

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.JsonUtil

class AppInfo(
        @SerializedName("AppType")
        val appType: String? = null,
        @SerializedName("AppVersion")
        val appVersion: String? = null,
        @SerializedName("EnvType")
        val envType: String? = null,
        @SerializedName("LandJson")
        val landJson: String? = null,
        @SerializedName("Platform")
        val platform: String? = null,
        @SerializedName("Title")
        val title: String? = null,
        @SerializedName("Content")
        val content: String? = null
) {
    fun getLandConfig(): LandJson? = JsonUtil.fromJson(landJson, LandJson::class.java)
}
