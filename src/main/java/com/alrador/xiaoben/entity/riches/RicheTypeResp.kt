/*
 * Gson model for one asset category: its code, its name and the list of RicheType entries that
 * belong to it.
 */
package com.alrador.xiaoben.entity.riches

import com.google.gson.annotations.SerializedName

data class RicheTypeResp(
    @SerializedName("categoryCode")
    val categoryCode: Int = 0,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("assetsType")
    val assetsType: List<RicheType>? = null
) {
    override fun toString(): String {
        return "RicheTypeResp(categoryCode=$categoryCode, categoryName=$categoryName, assetsType=$assetsType)"
    }
}
