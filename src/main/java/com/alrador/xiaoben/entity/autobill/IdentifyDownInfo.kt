/*
 * Holds a version string, a success flag and a failure count, and makes them Parcelable.
 * writeToParcel writes the three fields in a fixed order (version, status, failCount), and the
 * nested creator must read them back in exactly that order, because a Parcel stores no field
 * names.
 */
package com.alrador.xiaoben.entity.autobill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IdentifyDownInfo(
    var version: String = "",
    var status: Boolean = false,
    var failCount: Int = 0

) : Parcelable {

    // Marks the download as not done and counts one more failed attempt.
    fun recordFailure() {
        this.status = false
        this.failCount++
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentifyDownInfo> = IdentifyDownInfoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
        // The Boolean is stored as an Int, 1 or 0; the creator maps any nonzero value back to
        // true.
        dest.writeInt(if (status) 1 else 0)
        dest.writeInt(failCount)
    }
    class IdentifyDownInfoCreator : Parcelable.Creator<IdentifyDownInfo> {
        override fun createFromParcel(parcel: Parcel): IdentifyDownInfo {
            // The non-null assertion holds only because version is a non-null String and so is
            // never written as null.
            return IdentifyDownInfo(parcel.readString()!!, parcel.readInt() != 0, parcel.readInt())
        }

        override fun newArray(size: Int): Array<IdentifyDownInfo?> {
            return arrayOfNulls<IdentifyDownInfo>(size)
        }
    }
}
