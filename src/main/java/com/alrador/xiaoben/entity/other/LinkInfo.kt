/*
 * Gson-mapped link record holding a display name plus separate uri and url strings.
 */
package com.alrador.xiaoben.entity.other

import com.google.gson.annotations.SerializedName

class LinkInfo(
    @SerializedName("name")
    val name: String,     //    链接名称
    @SerializedName("uri")
    val uri: String,
    @SerializedName("url")
    val url: String
)
