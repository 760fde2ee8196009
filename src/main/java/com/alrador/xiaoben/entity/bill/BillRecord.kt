/*
 * Holds a bill in its JSON form, with each property bound to its key by @SerializedName, and turns
 * it into a Bill through toBill. Images are kept here as a JSON string and become a list of
 * BillImg only during that conversion, which parses them with the BillImgListToken type.
 */
package com.alrador.xiaoben.entity.bill

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.alrador.xiaoben.utils.JsonUtil
import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can build instances through it, which leaves these defaults in place (for example currency CNY,
 * exchangeRateId 1 and isBudget true) for any key missing from the JSON.
 */
class BillRecord(
    @SerializedName("clientId")
    var clientId: String = "",

    @SerializedName("money")
    var money: Double = 0.0,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("billBookId")
    var billBookId: Long = 0L,

    @SerializedName("userCateId")
    var userCateId: Long = 0L,

    @SerializedName("secondaryUserCateId")
    var secondaryUserCateId: Long = 0L,

    @SerializedName("day")
    var day: Long = 0L,

    @SerializedName("desc")
    var desc: String? = null,

    @SerializedName("currency")
    var currency: String = "CNY",

    @SerializedName("exchangeRateId")
    var exchangeRateId: Long = 1L,

    @SerializedName("userId")
    var userId: Long = 0L,

    @SerializedName("isDeleted")
    var isDeleted: Boolean = false,

    @SerializedName("status")
    var status: Int = 0,

    @SerializedName("source")
    var source: Int = 0,

    @SerializedName("createTime")
    var createTime: Long = 0L,

    @SerializedName("updateTime")
    var updateTime: Long = 0L,

    @SerializedName("fromAssetId")
    var fromAssetId: Long = 0L,

    @SerializedName("toAssetId")
    var toAssetId: Long = 0L,

    @SerializedName("interestCateId")
    var interestCateId: Long = 0L,

    @SerializedName("interest")
    var interest: Double = 0.0,

    @SerializedName("interestType")
    var interestType: Int = 0,

    @SerializedName("toAccount")
    var toAccount: Int = 0,

    @SerializedName("isBudget")
    var isBudget: Boolean = true,

    @SerializedName("images")
    var images: String? = null
) {

    // Subclassing TypeToken keeps ArrayList<BillImg> as a full runtime Type, because generic
    // element types are erased and a plain class literal would lose BillImg.
    class BillImgListToken : TypeToken<ArrayList<BillImg>>()

    // Arguments are passed by position, so their order must follow Bill's constructor. Here
    // createTime and updateTime come right after desc rather than where they sit in this class.
    // The nullable cast accepts a null parse result.
    fun toBill(): Bill {
        // Status is always reset to 1; images are parsed from their JSON form
        return Bill(
            this.clientId,
            this.money,
            this.type,
            this.billBookId,
            this.userCateId,
            this.secondaryUserCateId,
            this.day,
            this.desc,
            this.createTime,
            this.updateTime,
            this.currency,
            this.exchangeRateId,
            this.userId,
            this.isDeleted,
            1,
            this.source,
            this.fromAssetId,
            this.toAssetId,
            this.interestCateId,
            this.interest,
            this.interestType,
            this.toAccount,
            this.isBudget,
            JsonUtil.fromJson(this.images, BillImgListToken().type) as ArrayList<BillImg>?
        )
    }
}
