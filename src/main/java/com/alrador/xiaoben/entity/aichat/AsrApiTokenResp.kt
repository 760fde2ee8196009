/*
 * Holds a cloud speech-recognition token and its expiry string, parsed from JSON and parcelable,
 * and decides against ServerClock time whether the token must be refreshed.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.ServerClock
import okhttp3.internal.toLongOrDefault
import androidx.annotation.Keep

/**
 * 云端语音识别token类
 */
@Keep
data class AsrApiTokenResp(
    @SerializedName("token")
    val token: String = "",

    @SerializedName("expireDate")
    val expireDate: String = "",
) : Parcelable {

    /**
     * An empty token is always expired. Otherwise expireDate is parsed as milliseconds, falling
     * back to 0 when it is not numeric, and a 30-second margin is subtracted, so expireDate
     * "100000" counts as expired once the clock reaches 70000.
     */
    val isTokenExpired: Boolean
        get() = if (token.isEmpty()) {
            true
        } else expireDate.toLongOrDefault(0) - 30 * 1000 - ServerClock.currentTimeMillis() <= 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<AsrApiTokenResp> {

        override fun createFromParcel(parcel: Parcel): AsrApiTokenResp {
            return AsrApiTokenResp(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AsrApiTokenResp?> {
            return arrayOfNulls(size)
        }
    }
}
