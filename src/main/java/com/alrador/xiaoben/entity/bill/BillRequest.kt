/*
 * Holds the bill payload that Gson serializes, with each property bound to its JSON key. The
 * constructor requires the client id, type, book and category ids, money, day, desc, currency and
 * source. The asset, interest, account, budget and image fields are mutable and have defaults:
 * zero, isBudget true and images null, so callers can set them after construction.
 */
package com.alrador.xiaoben.entity.bill

import com.google.gson.annotations.SerializedName

/**
 * Bill request payload.
 */
data class BillRequest(
    @SerializedName("clientId") val clientId: String,
    @SerializedName("type") val type: Int,
    @SerializedName("billBookId") val billBookId: Long,
    @SerializedName("secondaryUserCateId") val secondaryUserCateId: Long,
    @SerializedName("userCateId") val userCateId: Long,
    @SerializedName("money") val money: Double,
    @SerializedName("day") val day: Long,
    @SerializedName("desc") val desc: String?,
    @SerializedName("currency") val currency: String,
    @SerializedName("source") val source: Int,
    @SerializedName("fromAssetId") var fromAssetId: Long = 0L,
    @SerializedName("toAssetId") var toAssetId: Long = 0L,
    @SerializedName("interestCateId") var interestCateId: Long = 0L,
    @SerializedName("interest") var interest: Double = 0.0,
    @SerializedName("interestType") var interestType: Int = 0,
    @SerializedName("toAccount") var toAccount: Int = 0,
    @SerializedName("isBudget") var isBudget: Boolean = true,
    @SerializedName("images") var images: String? = null
) {

    /**
     * Replaces the generated data-class string. It prints under the name BillReq and labels
     * isBudget as isFunding, so log lines show those names.
     */
    override fun toString(): String {
        return "BillReq(clientId=$clientId, type=$type, billBookId=$billBookId, secondaryUserCateId=$secondaryUserCateId" +
            ", userCateId=$userCateId, money=$money, day=$day, desc=$desc, currency=$currency, source=$source" +
            ", fromAssetId=$fromAssetId, toAssetId=$toAssetId, interestCateId=$interestCateId, interest=$interest" +
            ", interestType=$interestType, toAccount=$toAccount, isFunding=$isBudget, images=$images)"
    }
}
