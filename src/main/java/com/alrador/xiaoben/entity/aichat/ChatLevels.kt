/*
 * Describes one level tier, read by Gson from the listed JSON keys and parcelled by hand through
 * writeToParcel and ChatLevelsCreator. isSelect is the only mutable field and defaults to false.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 等级
 */
@Keep
data class ChatLevels(
    @SerializedName("baseIcon") val baseIcon: String,

    @SerializedName("icon") val icon: String,

    @SerializedName("iconType") val iconType: Int,

    @SerializedName("level") val level: Int,

    @SerializedName("maxDays") val maxDays: Int?,

    @SerializedName("minDays") val minDays: Int,

    @SerializedName("name") val name: String,

    @SerializedName("isSelect")
    var isSelect: Boolean = false,

    @SerializedName("iconTypeName") val iconTypeName: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ChatLevels(baseIcon=$baseIcon, icon=$icon, iconType=$iconType, level=$level, maxDays=$maxDays, " +
                "minDays=$minDays, name=$name, isSelect=$isSelect, iconTypeName=$iconTypeName)"
    }

    /**
     * Fields go out in constructor order. maxDays, the one nullable Int, is written as a lone 0
     * when null, or as 1 followed by its value. isSelect becomes 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(baseIcon)
        dest.writeString(icon)
        dest.writeInt(iconType)
        dest.writeInt(level)
        if (maxDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxDays)
        }
        dest.writeInt(minDays)
        dest.writeString(name)
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeString(iconTypeName)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ChatLevels> = ChatLevelsCreator()
    }

    class ChatLevelsCreator : Parcelable.Creator<ChatLevels> {
        override fun createFromParcel(parcel: Parcel): ChatLevels {
            // Reads in exactly the order writeToParcel writes. A maxDays flag of 0 yields null and
            // reads no value, so a null maxDays takes one int instead of two. The four strings are
            // asserted non-null, so a parcel holding a null string there throws.
            return ChatLevels(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt()==0)null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()!=0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatLevels?> {
            return arrayOfNulls(size)
        }
    }
}
