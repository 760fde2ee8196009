/*
 * Holds a bank name and icon string read from JSON, and passes them through a Parcel by hand.
 * writeToParcel writes the two strings in field order and BankCreator reads them back by position,
 * so both sides must change together. displayName and iconPath only return the raw fields.
 */
package com.alrador.xiaoben.entity.riches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so the CREATOR
 * field stays findable by name.
 */
@Keep
data class Bank(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
) : Parcelable {

    val displayName: String? get() = name

    val iconPath: String? get() = icon

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = BankCreator()
    }

    class BankCreator : Parcelable.Creator<Bank> {
        override fun createFromParcel(parcel: Parcel): Bank {
            return Bank(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Bank?> {
            return arrayOfNulls(size)
        }
    }
}
