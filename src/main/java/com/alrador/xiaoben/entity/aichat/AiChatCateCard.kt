/*
 * Holds one bill-book summary card that Gson maps from JSON using the SerializedName keys, and
 * that is passed between components as a Parcelable. The Parcel layout is positional:
 * writeToParcel emits six values and CREATOR reads them back in the same order, so adding or
 * reordering a field means editing both.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AiChatCateCard(
    @SerializedName("billBookId")
    var billBookId: Long = 0,  //账本id

    @SerializedName("billBookName")
    var billBookName: String = "",

    @SerializedName("billBookIcon")
    var billBookIcon: String = "",  //图标

    @SerializedName("monthAppear")
    var monthAppear: Double = 0.0,   //消费频次

    @SerializedName("dayAverageAppear")
    var dayAverageAppear: Double = 0.0,  //平均消费

    @SerializedName("time")
    var time: Long = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is id, name, icon, the two Double statistics, then time; both strings are non-nullable
     * properties, so they are never written as null here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(billBookId)
        dest.writeString(billBookName)
        dest.writeString(billBookIcon)
        dest.writeDouble(monthAppear)
        dest.writeDouble(dayAverageAppear)
        dest.writeLong(time)
    }

    companion object CREATOR : Parcelable.Creator<AiChatCateCard> {
        /**
         * Arguments map positionally to the constructor, so this read sequence must mirror
         * writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel): AiChatCateCard {
            return AiChatCateCard(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AiChatCateCard?> {
            return arrayOfNulls(size)
        }
    }
}
