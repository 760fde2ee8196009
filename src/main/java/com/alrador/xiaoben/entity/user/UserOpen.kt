/*
 * Describes one third-party login linked to a user, read from JSON by Gson and carried in Parcels.
 * User keeps a list of these and parcels that list as a JSON string.
 */
package com.alrador.xiaoben.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserOpen(
    /**
     * 授权登录方式对应openId
     */
    @SerializedName("openId")
    var openId: String,

    /**
     * 授权登录方式
     */
    @SerializedName("openType")
    var openType: Int,

    /**
     * 授权登录方式昵称
     */
    @SerializedName("nickName")
    var nickName: String? = null,

    ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserOpen> {
        override fun createFromParcel(parcel: Parcel): UserOpen {
            return UserOpen(parcel)
        }

        override fun newArray(size: Int): Array<UserOpen?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads openId, openType and nickName in the order writeToParcel writes them, and turns a null
     * openId into an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * The printed label is LoginWay, not the class name.
     */
    override fun toString(): String {
        return "LoginWay(openId='$openId', openType=$openType, nickName=$nickName)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openId)
        parcel.writeInt(openType)
        parcel.writeString(nickName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all three fields, the same ones hashCode combines, so equal entries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserOpen) return false

        if (openId != other.openId) return false
        if (openType != other.openType) return false
        if (nickName != other.nickName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = openId.hashCode()
        result = 31 * result + openType
        result = 31 * result + (nickName?.hashCode() ?: 0)
        return result
    }
}
