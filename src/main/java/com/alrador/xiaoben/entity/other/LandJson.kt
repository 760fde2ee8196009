/*
 * Gson-mapped pair of an integer type code and an optional JSON string payload.
 */
package com.alrador.xiaoben.entity.other

import com.google.gson.annotations.SerializedName

data class LandJson(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("jsonString")
    val jsonString: String? = null
)
