/*
 * Holds an upload configuration made of seven fields (access id, callback, dir, expire time, host,
 * policy and signature), filled from JSON through the Gson names and read or changed through plain
 * getters and setters. It is Parcelable: writeToParcel and CREATOR.createFromParcel move all seven
 * fields through a Parcel in one fixed order. isExpired checks the stored expire value against
 * TimeUtil.getOffsetMillis() so callers can tell whether the configuration can still be used.
 */
package com.alrador.xiaoben.entity.upload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.utils.TimeUtil

data class OssConfig(
    @SerializedName("accessid") private var accessid: String? = null,
    @SerializedName("callback") private var callback: String? = null,
    @SerializedName("dir") private var dir: String? = null,
    @SerializedName("expire") private var expire: Long = 0,
    @SerializedName("host") private var host: String? = null,
    @SerializedName("policy") private var policy: String? = null,
    @SerializedName("signature") private var signature: String? = null,
) : Parcelable {

    // True once the expire time is not later than the current time.
    fun isExpired(): Boolean {
        // A difference of exactly zero already counts as expired. For example, with expire 5000
        // and getOffsetMillis() returning 5000, the result is 0 and isExpired() returns true.
        return expire - TimeUtil.getOffsetMillis() <= 0L
    }

    fun getPolicyValue(): String? = policy

    fun getSignatureValue(): String? = signature

    fun getAccessIdCopy(): String? = accessid

    fun getCallbackCopy(): String? = callback

    fun getDirCopy(): String? = dir

    fun getExpireAt(): Long = expire

    fun getHostCopy(): String? = host

    fun setAccessid(accessid: String?) {
        this.accessid = accessid
    }

    fun setCallback(callback: String?) {
        this.callback = callback
    }

    fun setDir(dir: String?) {
        this.dir = dir
    }

    fun setExpire(expire: Long) {
        this.expire = expire
    }

    fun setHost(host: String?) {
        this.host = host
    }

    fun setPolicy(policy: String?) {
        this.policy = policy
    }

    fun setSignature(signature: String?) {
        this.signature = signature
    }

    /**
     * The write order here must match the constructor argument order read in createFromParcel.
     * Adding or moving a field on one side without the other shifts every later value read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessid)
        parcel.writeString(callback)
        parcel.writeString(dir)
        parcel.writeLong(expire)
        parcel.writeString(host)
        parcel.writeString(policy)
        parcel.writeString(signature)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OssConfig> {
        /**
         * The reads are positional and map onto the constructor parameters in the same order
         * writeToParcel writes them. A string written as null reads back as null into the nullable
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): OssConfig = OssConfig(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<OssConfig?> = arrayOfNulls(size)
    }
}
