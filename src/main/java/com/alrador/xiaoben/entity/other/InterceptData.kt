/*
 * Gson- and Parcelable-mapped interception flag with a comma-separated whitelist, which
 * getWhitelistList splits into entries.
 */
package com.alrador.xiaoben.entity.other

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InterceptData constructor(
        @SerializedName("isIntercept")
        val isIntercept: Boolean = false,
        @SerializedName("whitelist")
        val whitelist: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and createFromParcel turns any nonzero int back into
        // true.
        dest.writeInt(if (isIntercept) 1 else 0)
        dest.writeString(whitelist)
    }

    /**
     * Splits on commas without trimming: a null whitelist yields null, "a,b" yields [a, b], and an
     * empty string yields one empty entry.
     */
    fun getWhitelistList(): List<String>? {
        return whitelist?.split(",")
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterceptData> = object : Parcelable.Creator<InterceptData> {
            override fun createFromParcel(source: Parcel): InterceptData = InterceptData(
                    source.readInt() != 0,
                    source.readString())

            override fun newArray(size: Int): Array<InterceptData?> = arrayOfNulls(size)
        }
    }
}
