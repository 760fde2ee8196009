/*
 * Holds an audio clip's file path, length in seconds and integer play and audio statuses, with the
 * same field layout and parcel order as SoundInfo but an audioStatus key in place of
 * audioConvertStatus.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TTSInfo(
    @SerializedName("audioFilePath") var audioFilePath: String = "",
    @SerializedName("audioSeconds") var audioSeconds: Int = 0,
    @SerializedName("audioPlayStatus") var audioPlayStatus: Int = 0,
    @SerializedName("audioStatus") var audioStatus: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TTSInfo> {
        override fun createFromParcel(parcel: Parcel): TTSInfo {
            return TTSInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TTSInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes path, seconds, play status and audioStatus; createFromParcel reads the same four in
     * this order, so any reordering here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(audioFilePath)
        dest.writeInt(audioSeconds)
        dest.writeInt(audioPlayStatus)
        dest.writeInt(audioStatus)
    }

    /**
     * Unlike the generated data class form, the path is wrapped in single quotes.
     */
    override fun toString(): String {
        return "TTSInfo(audioFilePath='$audioFilePath', audioSeconds=$audioSeconds, audioPlayStatus=$audioPlayStatus, audioStatus=$audioStatus)"
    }
}
