/*
 * Describes one asset type within a category. Gson fills it from JSON, and Android components pass
 * it to each other as a Parcelable. writeToParcel writes five fields in a fixed order, and CREATOR
 * reads them back in that same order, so the two must change together.
 */
package com.alrador.xiaoben.entity.riches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RicheType(
    @SerializedName("categoryCode")
    var categoryCode: Int = 0,

    @SerializedName("categoryName")
    var categoryName: String? = null,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("icon")
    var icon: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<RicheType> {
        override fun createFromParcel(parcel: Parcel): RicheType {
            // Reads int, string, int, string, string to match writeToParcel; any other order would
            // put values into the wrong fields.
            return RicheType(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RicheType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryCode)
        dest.writeString(categoryName)
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(icon)
    }

}
