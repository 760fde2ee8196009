/*
 * Describes an app update offer that Gson fills from JSON keys of the same names and that is
 * passed between components as a Parcelable. Nullable Int and Boolean fields are parcelled behind
 * a 0/1 presence flag, so null survives the round trip. The private Parcel constructor reads flags
 * and values in writeToParcel's order.
 */
package com.alrador.xiaoben.entity.update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class UpdateConfig(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("apkUrl")
    val apkUrl: String? = null,
    @SerializedName("contents")
    val contents: String? = null,
    @SerializedName("dialogCycle")
    val dialogCycle: Int? = null,
    @SerializedName("must")
    val must: Boolean? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UpdateConfig> {
        override fun createFromParcel(parcel: Parcel): UpdateConfig {
            return UpdateConfig(parcel)
        }

        override fun newArray(size: Int): Array<UpdateConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(apkUrl)
            writeString(contents)
            // For example, dialogCycle = 7 writes 1 then 7, while null writes only 0, so the
            // reader skips the value read.
            if(dialogCycle == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(dialogCycle!!)
            }
            if(must == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any
                // nonzero value as true.
                writeInt(if (must) 1 else 0)
            }
            writeString(title)
        }
    }

    /**
     * Arguments are evaluated left to right, so each flag is read before its value, which the null
     * checks depend on.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )
}
