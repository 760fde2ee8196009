/*
 * Wraps an API key with its expiry time, parsed from JSON and parcelable, and checks whether the
 * key has run out against ServerClock time.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.ServerClock
import androidx.annotation.Keep

/**
 * apikey类，目前有apikey字段跟时间戳
 */
@Keep
class ApiKeyResp(
    @SerializedName("apiKey")
    val apiKey: String? = null,

    @SerializedName("expiredTime")
    val expiredTime: Long = 0,
) : Parcelable {
    /**
     * expiredTime is treated as seconds and scaled to milliseconds: expiredTime 1700 gives
     * 1,700,000 ms, so the key counts as expired once the server clock reaches that value; the
     * default 0 is expired for any non-negative clock.
     */
    val isExpired: Boolean
        get() = expiredTime * 1000 - ServerClock.currentTimeMillis() <= 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apiKey)
        dest.writeLong(expiredTime)
    }

    companion object CREATOR : Parcelable.Creator<ApiKeyResp> {
        override fun createFromParcel(parcel: Parcel): ApiKeyResp {
            return ApiKeyResp(
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ApiKeyResp?> {
            return arrayOfNulls(size)
        }
    }
}
