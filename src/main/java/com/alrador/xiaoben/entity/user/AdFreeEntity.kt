/*
 * Carries an ad-free status as a validity flag and an expire time. The values come from JSON
 * through the Gson names and cross Parcels through the secondary constructor and writeToParcel.
 */
package com.alrador.xiaoben.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdFreeEntity(
    @SerializedName("isValid") private var isValid: Boolean = false,
    @SerializedName("expireTime") private var expireTime: Long = 0
) : Parcelable {

    fun getExpireTimeValue(): Long = expireTime

    fun isValidValue(): Boolean = isValid

    fun setExpireTime(expireTime: Long) {
        this.expireTime = expireTime
    }

    fun setValid(isValid: Boolean) {
        this.isValid = isValid
    }

    /**
     * Fields are read in the same order writeToParcel writes them. Any nonzero byte reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as a single byte: 1 for true and 0 for false.
        parcel.writeByte(if (isValid) 1 else 0)
        parcel.writeLong(expireTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdFreeEntity> {
        override fun createFromParcel(parcel: Parcel): AdFreeEntity = AdFreeEntity(parcel)
        override fun newArray(size: Int): Array<AdFreeEntity?> = arrayOfNulls(size)
    }
}
