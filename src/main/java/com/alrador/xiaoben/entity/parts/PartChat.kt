/*
 * Carries the chat-style settings of a part, four int options and two optional icon strings, and
 * moves them across a Parcel; PartUser.parseExpand builds it from JSON when expandType is 8.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because a parcel
 * holds values without names.
 */
package com.alrador.xiaoben.entity.parts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PartChat(
    @SerializedName("shape")
    var shape: Int = 0,

    @SerializedName("border")
    var border: Int = 0,

    @SerializedName("effect")
    var effect: Int = 0,

    @SerializedName("bgImage")
    var bgImage: Int = 1,

    @SerializedName("localIcon")
    var localIcon: String? = null,

    @SerializedName("originalIcon")
    var originalIcon: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is shape, border, effect, bgImage, localIcon, originalIcon; any reorder must
     * be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(shape)
        parcel.writeInt(border)
        parcel.writeInt(effect)
        parcel.writeInt(bgImage)
        parcel.writeString(localIcon)
        parcel.writeString(originalIcon)
    }

    companion object CREATOR : Parcelable.Creator<PartChat> {
        override fun createFromParcel(parcel: Parcel): PartChat {
            return PartChat(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PartChat?> {
            return arrayOfNulls(size)
        }
    }

}
