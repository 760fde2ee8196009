/*
 * Describes an audio clip by file path, length in seconds and integer play and conversion
 * statuses, readable from JSON by Gson and passed between components as a Parcelable whose write
 * and read orders must match.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class SoundInfo(
    @SerializedName("audioFilePath") var audioFilePath: String = "",
    @SerializedName("audioSeconds") var audioSeconds: Int = 0,
    @SerializedName("audioPlayStatus") var audioPlayStatus: Int = 0,
    @SerializedName("audioConvertStatus") var audioConvertStatus: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SoundInfo> {
        /**
         * Reads path, seconds, play status and conversion status in the order writeToParcel writes
         * them; the path is asserted non-null, as it is written from a non-null property.
         */
        override fun createFromParcel(parcel: Parcel): SoundInfo {
            return SoundInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SoundInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audioFilePath)
        dest.writeInt(audioSeconds)
        dest.writeInt(audioPlayStatus)
        dest.writeInt(audioConvertStatus)
    }

    /**
     * Unlike the generated data class form, the path is wrapped in single quotes.
     */
    override fun toString(): String {
        return "SoundInfo(audioFilePath='$audioFilePath', audioSeconds=$audioSeconds, audioPlayStatus=$audioPlayStatus, audioConvertStatus=$audioConvertStatus)"
    }
}
