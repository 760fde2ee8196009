/*
 * Holds a user's profile and membership record, which Gson fills through the @SerializedName keys
 * and Android carries between components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the eleven fields in the same order. The nested userVip and userOpen fields travel
 * as JSON strings through JsonUtils. vipLevel, isVip and vipStatus each compare userVip's expire
 * time against the shared ServerClock.offsetMillis, so their results change whenever that value
 * changes.
 */
package com.alrador.xiaoben.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.alrador.xiaoben.utils.JsonUtils
import com.alrador.xiaoben.utils.ServerClock

/**
 * Description : 用户信息实体类
 */
data class User(
    /**
     * 用户id
     */
    @SerializedName("userId")
    val userId: Long = 0,

    /**
     * 用户手机号
     */
    @SerializedName("phone")
    var phone: String = "",

    /**
     * 用户呢称
     */
    @SerializedName("nickname")
    var nickname: String? = null,

    /**
     * 用户头像
     */
    @SerializedName("avatar")
    var avatar: String? = null,

    /**
     * 发卡体系 用户编号
     */
    @SerializedName("cardNo")
    var cardNo: String = "",

    /**
     * -1 旧版用户 0 未设置 1 设置了数据
     */
    @SerializedName("userType")
    var userType: Int = 0,

    /**
     * 用户创建时间
     */
    @SerializedName("createTime")
    var createTime: Long = 0,

    /**
     * 免广告信息
     */
    @SerializedName("userVip")
    var userVip: AdFreeEntity? = null,

    /**
     * 授权登陆方式
     */
    @SerializedName("userOpen")
    var userOpen: ArrayList<UserOpen>? = null,

    /**
     * 渠道
     */
    @SerializedName("reChannel")
    val reChannel: String? = null,

    /**
     * 订阅产品名称
     */
    @SerializedName("contractProductName")
    var contractProductName: String? = null,

    ) : Parcelable {
    /**
     * Android calls this creator to rebuild a User from a Parcel, and newArray gives a null-filled
     * array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, turning a null phone or cardNo
     * into an empty string and parsing userVip and userOpen back from their JSON strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readLong(),
        JsonUtils.fromJson(parcel.readString(), AdFreeEntity::class.java),
        JsonUtils.fromJsonType(parcel.readString(), object : TypeToken<ArrayList<UserOpen?>?>() {}.type),
        parcel.readString(),
        parcel.readString()
    )

    fun fixAvatarScheme() {
        avatar?.let {
            if (it.startsWith("http://")) {
                avatar = it.replace("http://", "https://")
            }
        }
    }

    // 会员等级：剩余时长不少于50年为2，未过期为1，否则为0
    val vipLevel: Int
        get() {
            // With no userVip this falls through to 0. The 50-year bound is first the Int
            // 1,576,800,000 seconds, below Int's limit, and the 1000L factor then widens it to
            // 1,576,800,000,000 ms in Long. An expire value 1,000 ms above offsetMillis gives 1.
            userVip?.let {
                val temp = it.getExpireTimeValue() - ServerClock.offsetMillis
                if (temp >= 50 * 365 * 24 * 60 * 60 * 1000L) {
                    return 2
                } else if (temp > 0) {
                    return 1
                }
            }
            return 0
        }

    // 是否是会员
    fun isVip(): Boolean {
        // Returns true only when userVip exists, its expire value is positive, and that value
        // exceeds ServerClock.offsetMillis. An expire value of 0 gives false even when
        // offsetMillis is negative.
        return if (userVip == null) {
            false
        } else {
            (userVip?.getExpireTimeValue() ?: 0) > 0 && (userVip?.getExpireTimeValue()
                ?: 0) > ServerClock.offsetMillis
        }
    }

    // 是否是黄钻
    val vipStatus: Int
        get() {
            // Gives 2 while the membership is unexpired, 1 when a userVip record exists but has
            // run out, and 0 when there is none.
            return if (userVip != null) {
                if (userVip!!.getExpireTimeValue() - ServerClock.offsetMillis > 0) 2 else 1
            } else 0
        }

    /**
     * Leaves out reChannel and contractProductName.
     */
    override fun toString(): String {
        return "User(id=$userId, phone='$phone', nickname=$nickname, avatar=$avatar, cardNo='$cardNo', userType=$userType, createTime=$createTime, userVip=$userVip, userOpen=$userOpen)"
    }

    /**
     * This write order is the contract the Parcel constructor reads back, so add or move a field
     * in both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(phone)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(cardNo)
        parcel.writeInt(userType)
        parcel.writeLong(createTime)
        parcel.writeString(JsonUtils.toJson(userVip))
        parcel.writeString(JsonUtils.toJson(userOpen))
        parcel.writeString(reChannel)
        parcel.writeString(contractProductName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all eleven fields, the same ones hashCode mixes, so equal users hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (userId != other.userId) return false
        if (phone != other.phone) return false
        if (nickname != other.nickname) return false
        if (avatar != other.avatar) return false
        if (cardNo != other.cardNo) return false
        if (userType != other.userType) return false
        if (createTime != other.createTime) return false
        if (userVip != other.userVip) return false
        if (userOpen != other.userOpen) return false
        if (reChannel != other.reChannel) return false
        if (contractProductName != other.contractProductName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + cardNo.hashCode()
        result = 31 * result + userType
        result = 31 * result + createTime.hashCode()
        result = 31 * result + (userVip?.hashCode() ?: 0)
        result = 31 * result + (userOpen?.hashCode() ?: 0)
        result = 31 * result + (reChannel?.hashCode() ?: 0)
        result = 31 * result + (contractProductName?.hashCode() ?: 0)
        return result
    }
}
